/*
 * The on and off faces of the switch are separate views, each with its own listener and kind. A
 * click records the new state, tints the logo green or grey, and hides one face while showing the
 * other.
 */
package app.wifi;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import app.helper.HotspotHelper;

import com.brirotia.junkmanager.internetspeedtest.I_Hotspot;

/**
 * The API 26+ hotspot switch: kind 0 ("on") turns it on, kind 1 ("off") off; the logo tint and the
 * visible button follow, as in I_Hotspot.onCreate.
 */
public final class HotspotStateListener implements View.OnClickListener {
    public final I_Hotspot activity;
    public final ImageView logo;
    public final int kind;

    public HotspotStateListener(I_Hotspot activity, ImageView logo, int kind) {
        this.activity = activity;
        this.logo = logo;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Each branch hides the view that was tapped and shows the other one, so the next tap
        // reaches the opposite kind's listener.
        switch (kind) {
            case 0:
                HotspotHelper.onHotspotEnabled(activity);
                logo.setColorFilter(Color.parseColor("#00ff00"));
                activity.hotspotOnText.setVisibility(View.GONE);
                activity.hotspotOffText.setVisibility(View.VISIBLE);
                return;
            // Every kind other than 0 is treated as off.
            default:
                HotspotHelper.onHotspotDisabled(activity);
                logo.setColorFilter(Color.parseColor("#ababab"));
                activity.hotspotOffText.setVisibility(View.GONE);
                activity.hotspotOnText.setVisibility(View.VISIBLE);
        }
    }
}

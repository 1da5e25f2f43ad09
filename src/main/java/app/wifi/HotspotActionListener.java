/*
 * One click listener covers three buttons, with activity and extra typed by kind: kinds 0 and 1
 * need an I_Hotspot and a HotspotHelper, and kind 2 needs any Activity and a TextView. A
 * mismatched pairing throws ClassCastException at the click, not at construction. The start path
 * builds a WPA-PSK configuration and calls WifiManager's hidden method by reflection, while the
 * stop path leaves the work to the helper.
 */
package app.wifi;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import app.helper.HotspotHelper;

import com.brirotia.junkmanager.R;
import com.brirotia.junkmanager.internetspeedtest.I_Hotspot;

/**
 * Kind 0 starts the hotspot with the typed name and password (hidden setWifiApEnabled, the pre-26
 * path), kind 1 stops it through the HotspotHelper manager; both swap the start/stop buttons and
 * keep the state as "std_a". Kind 2 shares the text of the TextView given.
 */
public final class HotspotActionListener implements View.OnClickListener {
    public final Object activity;
    public final Object extra;
    public final int kind;

    public HotspotActionListener(Object activity, Object extra, int kind) {
        this.activity = activity;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                I_Hotspot hotspot = (I_Hotspot) activity;
                WifiConfiguration config = new WifiConfiguration();
                config.SSID = hotspot.ssidet.getText().toString();
                config.preSharedKey = hotspot.passwordet.getText().toString();
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                // The helper's target field is cast to WifiManager, and the reflective lookup and
                // call are made on that object's runtime class.
                WifiManager wifiManager = (WifiManager) ((HotspotHelper) extra).target;
                // A failure of the lookup or of the call is only printed and the method goes on,
                // so the button swap and onHotspotEnabled run either way.
                try {
                    wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, Boolean.TYPE).invoke(wifiManager, config, Boolean.TRUE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hotspot.hotspottogle.setVisibility(View.GONE);
                hotspot.findViewById(R.id.hotspotStop).setVisibility(View.VISIBLE);
                HotspotHelper.onHotspotEnabled(hotspot);
                return;
            }
            case 1: {
                I_Hotspot hotspot = (I_Hotspot) activity;
                ((HotspotHelper) extra).disableHotspot();
                hotspot.findViewById(R.id.hotspotStop).setVisibility(View.GONE);
                hotspot.hotspottogle.setVisibility(View.VISIBLE);
                HotspotHelper.onHotspotDisabled(hotspot);
                return;
            }
            // Every kind other than 0 and 1 shares; the chooser titled "Share via" lets the user
            // pick the receiving app for the plain-text intent.
            default:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, ((TextView) extra).getText().toString());
                ((Activity) activity).startActivity(Intent.createChooser(send, "Share via"));
        }
    }
}

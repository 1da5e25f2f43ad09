package listeners;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.brirotia.junkmanager.MainActivity;

/**
 * Click handler picked by code: 6 opens the system's wireless settings from the hotspot screen
 * (where its hotspot name and password are edited); 2, 3, 5 and 7 are back buttons to the main
 * screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object activity;
    public final int code;

    public ClickListener(Object activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        Activity screen = (Activity) activity;
        switch (code) {
            case 6:
                screen.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                return;
            default:
                screen.startActivity(new Intent(screen.getApplicationContext(), MainActivity.class));
        }
    }
}

/*
 * One listener class serves both buttons of the other-Wi-Fi chart screen, the action fixed when it
 * is built deciding what a click does.
 */
package app.wifi;

import android.content.Intent;
import android.view.View;

import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.internetspeedtest.ChartSignal_OtherWifi;

/**
 * Action 0 returns to the main screen; 1 redraws the chart from the latest scan results.
 */
public final class ChartNavigationListener implements View.OnClickListener {
    public final ChartSignal_OtherWifi activity;
    public final int action;

    public ChartNavigationListener(ChartSignal_OtherWifi activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Every action other than 0 takes the redraw branch, so only 0 leaves the screen.
        switch (action) {
            case 0:
                // No finish() follows, so the chart screen stays in the task under the main
                // screen.
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                return;
            default:
                activity.updateWifiChart();
        }
    }
}

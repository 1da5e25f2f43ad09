/*
 * Handles clicks on the speed test screen by action code: 0 returns to MainActivity, and any other
 * value restarts the test. A restart disables the start button, relabels it, and clears the shown
 * results through resetViews. It then either launches a SpeedTestTask or, with no connection,
 * reports straight through the screen's onPingMeasured callback.
 */
package app.wifi;

import android.content.Intent;
import android.view.View;

import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.internetspeedtest.I_Speedtest;
import app.core.NetworkUtils;

public final class SpeedtestClickListener implements View.OnClickListener {
    public final int action;

    public final I_Speedtest speedtest;

    public SpeedtestClickListener(I_Speedtest speedtest, int i) {
        this.action = i;
        this.speedtest = speedtest;
    }

    @Override
    public final void onClick(View v) {
        I_Speedtest I_speedtest = speedtest;
        switch (action) {
            case 0:
                int i = I_Speedtest.DEFAULT_VALUE;
                I_speedtest.startActivity(new Intent(I_speedtest.getApplicationContext(), MainActivity.class));
                return;
            default:
                (I_speedtest.startButton).setEnabled(false);
                (I_speedtest.startButton).setText("Test again");
                I_speedtest.resetViews();
                // The test starts only when NetworkUtils.isConnected approves the context;
                // otherwise onPingMeasured shows the offline state and enables the button again.
                if (NetworkUtils.isConnected(I_speedtest.getApplicationContext())) {
                    // The task gets the speed test screen and mode 1, and execute passes it no
                    // parameters.
                    new SpeedTestTask(I_speedtest, 1).execute(new Void[0]);
                    return;
                }
                I_speedtest.onPingMeasured();
                return;
            }
    }
}

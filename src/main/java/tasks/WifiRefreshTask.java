package tasks;

import android.content.Context;

import com.brirotia.junkmanager.MainActivity;
import app.core.NetworkUtils;

/**
 * Kind 19: MainActivity's network panel refresh. Wi-Fi fills the Wi-Fi panel, another connected
 * network the mobile panel, no network clears it; then it runs again after refreshIntervalMs.
 */
public final class WifiRefreshTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public WifiRefreshTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Context context = activity.getApplicationContext();
        if (NetworkUtils.getConnectionType(context) == 1) {
            activity.updateWifiInfo();
        } else if (NetworkUtils.isConnected(context)) {
            activity.updateNetworkSpeed();
        } else {
            activity.resetDisplay();
        }
        activity.handler.postDelayed(this, activity.refreshIntervalMs);
    }
}

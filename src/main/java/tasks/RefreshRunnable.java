package tasks;

import com.brirotia.junkmanager.internetspeedtest.I_Chartsignal;
import app.core.NetworkUtils;

/**
 * Kind 21: the signal chart screen's refresh. On mobile data it plots a cellular reading, otherwise
 * a Wi-Fi one (updateWifiInfo shows the no-connection state off Wi-Fi); then it runs again after
 * refreshIntervalMs.
 */
public final class RefreshRunnable implements Runnable {
    public final I_Chartsignal activity;
    public final int kind;

    public RefreshRunnable(I_Chartsignal activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (NetworkUtils.getConnectionType(activity.getApplicationContext()) == 0) {
            activity.updateCellularInfo();
        } else {
            activity.updateWifiInfo();
        }
        activity.handler.postDelayed(this, activity.refreshIntervalMs);
    }
}

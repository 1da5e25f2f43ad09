package tasks;

import com.brirotia.junkmanager.internetspeedtest.I_Chartsignal;
import com.google.android.gms.internal.play_billing.C_2;

/**
 * Kind 21: the signal chart screen's refresh. On Wi-Fi it plots a Wi-Fi reading with the
 * connection details, otherwise a cellular one; then it runs again after refreshIntervalMs.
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
        if (C_2.s(activity.getApplicationContext()) == 1) {
            activity.updateWifiInfo();
        } else {
            activity.updateCellularInfo();
        }
        activity.handler.postDelayed(this, activity.refreshIntervalMs);
    }
}

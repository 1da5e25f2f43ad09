package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brirotia.junkmanager.internetspeedtest.I_ScannerWifi;

/**
 * Code 10: a Wi-Fi state change refreshes the scanner screen's connection status and list.
 */
public final class WifiStateReceiver extends BroadcastReceiver {
    public final Object target;
    public final int code;

    public WifiStateReceiver(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ((I_ScannerWifi) target).updateConnectionStatus();
    }
}

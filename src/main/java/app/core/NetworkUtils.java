package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

/**
 * The app's static helpers: the active connection, the Wi-Fi signal-quality label and the
 * "connecting" dialog.
 */
public final class NetworkUtils {

    /** Type of the active network: 1 Wi-Fi, 0 mobile, -1 when there is none. */
    public static int getConnectionType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }

    /** True when an active network is connected. */
    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Writes the quality label of a signal of dBm into the view. */
    public static void showSignalQuality(Application application, int dBm, TextView view) {
        if (dBm >= -50) {
            view.setText("Excellent");
        } else if (dBm >= -60) {
            view.setText("Good");
        } else if (dBm >= -70) {
            view.setText("Fair");
        } else {
            view.setText("Weak");
        }
    }

    /** Shows the non-cancelable dialog kept while a Wi-Fi connection is made, and returns it. */
    public static AlertDialog showConnectingDialog(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Connecting ...").setCancelable(false).create();
        dialog.show();
        return dialog;
    }
}

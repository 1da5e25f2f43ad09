package com.google.android.gms.internal.play_billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

/**
 * The app's static helpers that R8 merged into this class: the active connection, the Wi-Fi
 * signal-quality label, the "connecting" dialog, and the permission and colour calls of AndroidX
 * Core's ContextCompat/ActivityCompat (f, D, m).
 */
public final class C_2 {

    /** Type of the active network: 1 Wi-Fi, 0 mobile, -1 when there is none. */
    public static int s(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }

    /** True when an active network is connected. */
    public static boolean w(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Writes the quality label of a signal of dBm into the view. */
    public static void c(Application application, int dBm, TextView view) {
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
    public static AlertDialog N(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Connecting ...").setCancelable(false).create();
        dialog.show();
        return dialog;
    }

    public static int f(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void D(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static ColorStateList m(Context context, int id) {
        return context.getColorStateList(id);
    }
}

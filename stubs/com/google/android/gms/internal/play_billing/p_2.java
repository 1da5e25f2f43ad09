// Stand-in for Play Billing's internal BillingHelper (R8 name p_2): logging, and reading the
// response code and debug message of a service response bundle.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class p_2 {
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** Response code of the bundle; 6 (ERROR) when there is none. */
    public static int a(String tag, Bundle response) {
        return response == null ? 6 : response.getInt("RESPONSE_CODE", 6);
    }

    public static String c(String tag, Bundle response) {
        return response == null ? "" : response.getString("DEBUG_MESSAGE", "");
    }
}

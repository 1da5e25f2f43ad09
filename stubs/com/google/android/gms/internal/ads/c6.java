// Stand-in for Google Mobile Ads' AppOpenAd (R8 name c6; a = load, b(Activity) = show, field b
// holds the full-screen content callback in u): no network; a load answers on the main looper with
// a placeholder ad, and showing it reports it shown (e), then dismissed (a).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public final class c6 {
    public final Holder b = new Holder();

    /** The ad's full-screen content callback holder. */
    public static final class Holder {
        public I1.r_2 u;
    }

    public static void a(Context context, String adUnitId, AdRequest request, K1.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.d(new c6()));
    }

    public void b(Activity activity) {
        Log.i("Ads", "App-open ad shown over " + activity);
        b.u.e();
        b.u.a();
    }
}

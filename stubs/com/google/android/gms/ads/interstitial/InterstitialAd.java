// Stand-in for Google Mobile Ads' InterstitialAd: no network; a load answers on the main looper
// with a placeholder ad (ads.aa).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.aa;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new aa()));
    }

    public abstract void show(Activity activity);
}

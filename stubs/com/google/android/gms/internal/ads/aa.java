// Stand-in for Google Mobile Ads' InterstitialAd implementation (R8 name aa): showing it reports
// it shown, then dismissed, to the content callback set on c.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.util.Log;

import adclient.RemoteAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class aa extends InterstitialAd {
    public final RemoteAd c = new RemoteAd();

    @Override
    public void show(Activity activity) {
        Log.i("Ads", "Interstitial ad shown over " + activity);
        c.callback.callback.onAdShowedFullScreenContent();
        c.callback.callback.onAdDismissedFullScreenContent();
    }
}

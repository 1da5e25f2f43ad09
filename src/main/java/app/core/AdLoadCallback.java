package app.core;

import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * {@link AppOpenAd.AppOpenAdLoadCallback} adapter for
 * {@link AdManager#loadAd(android.content.Context)}.
 *
 * <p>Resets {@code loading=false} on every terminal callback (load
 * success or failure) so future load requests can proceed. Success
 * additionally stores the loaded ad + acquisition timestamp in the
 * {@link AdManager}; failure logs only.
 */
public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AdManager manager;

    /** @param manager the {@link AdManager} this callback writes back to. */
    public AdLoadCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        // The ad is stored together with loadTime, and AdManager counts it as fresh for four hours
        // from this timestamp.
        manager.ad = (AppOpenAd) loadedAd;
        manager.loading = false;
        manager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // On failure only the loading flag is cleared; a previously cached ad and its loadTime
        // stay as they were.
        manager.loading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: "
                + ((String) loadAdError.w));
    }
}

package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.brirotia.junkmanager.MyApplication;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.measurement.T1_2;

import java.util.Date;

import com.google.android.ump.ConsentInformation;

/**
 * App-open ad lifecycle manager hosted by {@link MyApplication}.
 *
 * <p>Owns the loaded {@link AppOpenAd} + a cool-down timestamp. Two
 * entry points:
 * <ul>
 *   <li>{@link #loadAd(android.content.Context)} — fires
 *       {@link AppOpenAd#load} with a fresh {@link com.google.android.gms.ads.AdRequest} +
 *       an {@link AdLoadCallback} that
 *       resets the {@code loading} flag + stores the result.
 *       No-op when a load is in flight or when an ad is already
 *       loaded and within
 *       {@link #FOUR_HOURS_IN_MILLISECONDS}.</li>
 *   <li>{@link #showAd(android.app.Activity, ShowAdCallback)}
 *       — shows the cached ad via
 *       {@link AppOpenAd#show(android.app.Activity)}. The
 *       {@code showing} flag prevents double-show; success
 *       wires the provided {@link ShowAdCallback} into a
 *       fresh {@link FullScreenCallback}. The cold-cache
 *       (no ad / expired) path fires the callback synchronously
 *       so callers are never stuck.</li>
 * </ul>
 */
public final class AdManager {

    /** Maximum age of a cached ad: 4 h. */
    private static final long FOUR_HOURS_IN_MILLISECONDS =
            14400000L;

    public final MyApplication app;
    public final T1_2 adsHelper;

    /** The currently cached app-open ad, or {@code null} when
     *  no load has succeeded yet (or after dismissal). */
    public AppOpenAd ad;

    /** Single-flight load guard. True from the moment a load is
     *  requested until {@link AdLoadCallback} fires. */
    public boolean loading;

    /** True between a successful
     *  {@link AppOpenAd#show(android.app.Activity)} and the
     *  matching {@code onAdDismissedFullScreenContent} /
     *  {@code onAdFailedToShowFullScreenContent}. */
    public boolean showing;

    /** Wall-clock time of the most recent successful load. */
    public long loadTime;

    /** @param app hosting {@link MyApplication}. The ads-helper
     *  is a shared instance created on first use. */
    public AdManager(MyApplication app) {
        this.app = app;
        Context applicationContext = app.getApplicationContext();
        // The helper is created once and reused by every later AdManager.
        if (T1_2.y == null) {
            T1_2.y = new T1_2(applicationContext, 18);
        }
        this.adsHelper = T1_2.y;
        this.ad = null;
        this.loading = false;
        this.showing = false;
        this.loadTime = 0;
    }

    /**
     * Preloads the ad for the configured ad-unit. No-op when:
     * <ul>
     *   <li>A load is already in flight.</li>
     *   <li>An ad is cached AND its age is below
     *       {@link #FOUR_HOURS_IN_MILLISECONDS}.</li>
     * </ul>
     */
    public void loadAd(Context context) {
        // Load skipped when:
        //   1. A load is already in flight, OR
        //   2. An ad is cached AND its age is < 4 hours.
        if (loading) return;
        // 14400000 ms is 4 × 3600 × 1000. An ad loaded at t=0 blocks loads until 3h59m59s; from
        // exactly 4h it is reloaded even though it is still cached.
        if (ad != null
                && new Date().getTime() - loadTime
                < FOUR_HOURS_IN_MILLISECONDS) return;

        // This is set before the asynchronous request, so a second loadAd during it returns early.
        // AdLoadCallback clears it on success and on failure.
        loading = true;
        String unitId = "ca-app-pub-0000000000000000/0000000000";
        AppOpenAd.load(
                context,
                unitId,
                new com.google.android.gms.ads.AdRequest(new requests.AdRequestSpec(11)),
                new AdLoadCallback(this));
    }

    /**
     * Attempts to show the cached ad. Common cases:
     * <ul>
     *   <li><b>Double-show.</b> If {@code showing} is true,
     *       log + return without firing the callback.</li>
     *   <li><b>Cold cache.</b> If no ad or cache is stale,
     *       fire {@link ShowAdCallback#onComplete()} +
     *       optionally preload for the next call.</li>
     *   <li><b>Happy path.</b> Wire a fresh
     *       {@link FullScreenCallback} into the ad
     *       and call {@link AppOpenAd#show(android.app.Activity)};
     *       the callback owns the post-dismiss work.</li>
     * </ul>
     */
    public void showAd(Activity activity, ShowAdCallback callback) {
        // This returns without calling onComplete, so a caller waiting on the callback gets
        // nothing from this call.
        if (showing) {
            Log.d("AppOpenAdManager",
                    "The app open ad is already showing.");
            return;
        }

        // This uses >= where loadAd uses <, so at exactly four hours the ad can no longer be shown
        // and can be reloaded.
        if (ad == null
                || new Date().getTime() - loadTime
                >= FOUR_HOURS_IN_MILLISECONDS) {
            Log.d("AppOpenAdManager",
                    "The app open ad is not ready yet.");
            // The callback fires synchronously, before any reload request.
            callback.onComplete();
            if (((ConsentInformation) adsHelper.v).canRequestAds()) {
                // The reload uses app.currentActivity, not the activity passed in.
                loadAd(app.currentActivity);
            }
            return;
        }

        Log.d("AppOpenAdManager", "Will show ad.");
        AppOpenAd loaded = ad;
        FullScreenCallback fullScreenCallback =
                new FullScreenCallback(this, callback, activity);
        // The callback is attached before the show call, so dismissal or failure reaches
        // FullScreenCallback.
        loaded.setFullScreenContentCallback(fullScreenCallback);
        // The flag is set before showing, so a re-entrant showAd is rejected; FullScreenCallback
        // clears it.
        showing = true;
        loaded.show(activity);
    }
}

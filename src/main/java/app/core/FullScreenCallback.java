package app.core;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.Vm;

import com.google.android.ump.ConsentInformation;

/**
 * {@link FullScreenContentCallback} adapter for
 * {@link AdManager#showAd(android.app.Activity, ShowAdCallback)}.
 *
 * <p>On dismissal and on show failure it resets {@code ad=null} +
 * {@code showing=false}, fires the wrapped
 * {@link ShowAdCallback#onComplete()} and reloads when
 * {@code adsHelper.v.canRequestAds()} is true. A successful show only logs.
 */
public final class FullScreenCallback extends FullScreenContentCallback {

    public final AdManager adManager;
    public final ShowAdCallback callback;
    public final Activity activity;

    /** @param adManager the manager to update; @param callback
     * the completion hook; @param activity the host activity
     * used for the post-completion reload. */
    public FullScreenCallback(AdManager adManager,
                              ShowAdCallback callback,
                              Activity activity) {
        this.adManager = adManager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing ad before onComplete means a showAd call made from the callback takes the
        // not-ready path instead of reshowing this ad.
        adManager.ad = null;
        adManager.showing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        callback.onComplete();
        // The reload happens only when ads may be requested; otherwise ad stays null until some other
        // caller loads.
        if (((ConsentInformation) adManager.adsHelper.v).canRequestAds()) {
            adManager.loadAd(activity);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(Vm adError) {
        // A failed show is handled like a dismissal, so the caller's flow continues and showing
        // cannot stay true.
        adManager.ad = null;
        adManager.showing = false;
        Log.d("AppOpenAdManager",
                "onAdFailedToShowFullScreenContent: "
                        + ((String) adError.w));
        callback.onComplete();
        if (((ConsentInformation) adManager.adsHelper.v).canRequestAds()) {
            adManager.loadAd(activity);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}

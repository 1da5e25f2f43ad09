package app.core;

/**
 * Completion hook for
 * {@link AdManager#showAd(android.app.Activity, ShowAdCallback)}.
 *
 * <p>The single method {@link #onComplete()} fires when
 * the ad-show flow finishes — whether the ad was dismissed, the
 * show failed, or no ad was ready.
 */
public interface ShowAdCallback {
    /**
     * This may run synchronously inside showAd, before showAd returns.
     */
    void onComplete();
}

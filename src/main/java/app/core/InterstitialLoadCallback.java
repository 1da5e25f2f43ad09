/*
 * Receives the result of an interstitial load and stores it in ActivityNavigator's static fields.
 * Success caches the ad, ends the loading state and attaches an InterstitialContentCallback
 * through the ad's remote interface. Failure clears both fields so another load can start.
 */
package app.core;

import adutil.AppLogger;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import adclient.RemoteAd;
import adclient.RemoteCallbackWrapper;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.aa;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
  public final Activity activity;

  public InterstitialLoadCallback(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAdLoaded(Object interstitialAd) {
    ActivityNavigator.interstitialAd = (InterstitialAd) interstitialAd;
    // Clearing the flag in both outcomes is what lets loadInterstitialAd start again.
    ActivityNavigator.adLoading = false;
    InterstitialAd loadedAd = ActivityNavigator.interstitialAd;
    InterstitialContentCallback contentCallback = new InterstitialContentCallback(this);
    aa adImpl = (aa) loadedAd;
    try {
      RemoteAd remoteAd = adImpl.c;
      if (remoteAd != null) {
        // The content callback is attached only when the remote ad exists. A RemoteException is
        // logged, and the ad stays cached without the callback.
        remoteAd.setContentCallback(new RemoteCallbackWrapper(contentCallback));
      }
    } catch (RemoteException e) {
      AppLogger.logRemoteError(e, "#007 Could not call remote method.");
    }
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError ignored) {
    ActivityNavigator.interstitialAd = null;
    ActivityNavigator.adLoading = false;
  }
}

// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (an AdLoadCallback<InterstitialAd>).
package adcallback;

import adrequest.LoadAdError;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

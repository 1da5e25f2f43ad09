// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;


public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
}

// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.Db;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(Db nativeAd);
}

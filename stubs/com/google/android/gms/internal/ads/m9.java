// Stand-in for Google Mobile Ads' internal native-ad-loaded listener wrapper (R8 name m9).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;

public final class m9 {
    public final OnNativeAdLoadedListener listener;

    public m9(OnNativeAdLoadedListener listener, int kind) {
        this.listener = listener;
    }
}

// Stand-in for Google Mobile Ads' NativeAd: a placeholder ad.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
}

// Stand-in for Google Mobile Ads' NativeAd (R8 name Db): a placeholder ad.
package com.google.android.gms.internal.ads;

public final class Db {
}

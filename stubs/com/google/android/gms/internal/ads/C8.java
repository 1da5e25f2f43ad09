// Stand-in for Google Mobile Ads' internal NativeAdOptions parcel (R8 name C8); the options are
// not used by the stand-in loader.
package com.google.android.gms.internal.ads;

public final class C8 {
    public C8(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h, int i, boolean j, int k) {
    }
}

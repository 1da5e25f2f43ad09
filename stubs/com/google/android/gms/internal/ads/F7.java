// Stand-in for Google Mobile Ads' internal flag registry (R8 name F7): a = initialize for a
// context (nothing to do), Oa = one flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class F7 {
    public static final B7 Oa = new B7();

    public static void a(Context context) {
    }
}

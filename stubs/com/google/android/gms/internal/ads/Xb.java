// Stand-in for a Google Mobile Ads internal ad loader (R8 name Xb; not used at run time):
// r = load, which does nothing here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Xb {
    public Xb(Context context, Object requestData) {
    }

    public void r(a2.a_2 callback) {
    }
}

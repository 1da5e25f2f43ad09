// Stand-in for a Google Mobile Ads internal ad loader (R8 name Xb; no caller in the app's jobs):
// r = load, which does nothing here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Xb {
    public Xb(Context context, Object requestData) {
    }

    public void r(a2.a_2 callback) {
    }
}

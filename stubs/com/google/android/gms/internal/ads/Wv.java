// Stand-in for a Google Mobile Ads internal success result (R8 name Wv): keeps the snapshot.
package com.google.android.gms.internal.ads;

public final class Wv {
    public final Y1.s_2 snapshot;

    public Wv(Y1.s_2 snapshot, int kind) {
        this.snapshot = snapshot;
    }
}

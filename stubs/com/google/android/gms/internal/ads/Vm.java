// Stand-in for an R8-merged class (name Vm): Google Mobile Ads' AdError (`w` = message, read as a
// String), and Vm(int, byte) (not used at run time).
package com.google.android.gms.internal.ads;

public final class Vm {
    public final int kind;
    public Object w;

    public Vm(int kind, byte unused) {
        this.kind = kind;
    }
}

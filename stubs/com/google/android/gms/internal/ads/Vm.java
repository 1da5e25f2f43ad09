// Stand-in for an R8-merged class (name Vm): zxing-android-embedded's DefaultDecoderFactory
// (Vm(char, int); `w` = the Collection of E3.a_2 formats BarcodeView decodes), Google Mobile Ads'
// AdError (`w` = message, read as a String), and Vm(int, byte) (no caller from the app's jobs).
package com.google.android.gms.internal.ads;

public final class Vm {
    public final int kind;
    public Object w;

    public Vm(char unused, int kind) {
        this.kind = kind;
    }

    public Vm(int kind, byte unused) {
        this.kind = kind;
    }
}

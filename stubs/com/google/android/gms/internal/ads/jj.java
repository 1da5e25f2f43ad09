// Stand-in for a Google Mobile Ads internal (R8 name jj) held by AppDependencies/AppUtils. Not used
// at run time; compiles only.
package com.google.android.gms.internal.ads;

public final class jj {
    public final int kind;

    public jj(int kind) {
        this.kind = kind;
    }
}

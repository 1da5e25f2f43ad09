// Stand-in for a Google Mobile Ads internal (R8 name o_2) held by AppDependencies/AppUtils. Not
// used at run time; compiles only.
package com.google.android.gms.internal.ads;

public final class o_2 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }
}

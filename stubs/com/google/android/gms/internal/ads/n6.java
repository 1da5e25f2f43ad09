// Stand-in for a Google Mobile Ads internal (R8 name n6) held by AppDependencies/AppUtils. Not used
// at run time; compiles only.
package com.google.android.gms.internal.ads;

public final class n6 {
    public final int kind;

    public n6(int kind) {
        this.kind = kind;
    }
}

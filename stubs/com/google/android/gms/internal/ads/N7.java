// Stand-in for a Google Mobile Ads internal (R8 name N7) held by AppDependencies/AppUtils. Not used
// at run time; compiles only.
package com.google.android.gms.internal.ads;

public final class N7 {
}

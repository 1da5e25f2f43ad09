// Stand-in for a Google Mobile Ads internal (R8 name jd) held by AppDependencies/AppUtils.
// No caller from the app's jobs; compiles only.
package com.google.android.gms.internal.ads;

public final class jd {
}

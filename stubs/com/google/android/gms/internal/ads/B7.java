// Stand-in for a Google Mobile Ads internal flag (R8 name B7); a key only.
package com.google.android.gms.internal.ads;

public final class B7 {
}

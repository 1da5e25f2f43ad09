// Stand-in for a GMA internal exception (R8 name T4_2) of ad-data processing. No caller in the
// app's jobs; it only compiles.
package com.google.android.gms.internal.ads;

public final class T4_2 extends Exception {
}

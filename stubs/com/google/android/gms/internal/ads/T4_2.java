// Stand-in for a GMA internal exception (R8 name T4_2) of ad-data processing. Not used at run time;
// compiles only.
package com.google.android.gms.internal.ads;

public final class T4_2 extends Exception {
}

// Stand-in for a GMA internal flag holder (R8 name U7): flag d holds the search-ad URL path. Not
// used at run time; compiles only.
package com.google.android.gms.internal.ads;

public final class U7 {
    public static final U7 d = new U7();

    public Object q() {
        return "";
    }
}

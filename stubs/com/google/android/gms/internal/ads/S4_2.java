// Stand-in for a GMA internal (R8 name S4_2): ad data that signs a search-ad URL. Not used at run
// time; compiles only.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class S4_2 {
    public S4_2 b;

    public String c(Context context) {
        return "";
    }

    public static Uri d(Uri uri, String signals) {
        return uri;
    }
}

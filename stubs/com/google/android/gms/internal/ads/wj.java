// Stand-in for a Google Mobile Ads internal settable future (R8 name wj).
package com.google.android.gms.internal.ads;

public class wj extends TE {
}

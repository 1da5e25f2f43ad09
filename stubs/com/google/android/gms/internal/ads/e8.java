// Stand-in for Google Mobile Ads' internal flag values (R8 name e8): every flag reads false, which
// selects the direct (not background) load paths.
package com.google.android.gms.internal.ads;

public final class e8 {
    public static final Flag c = new Flag();
    public static final Flag j = new Flag();

    /** One flag; q = its value. */
    public static final class Flag {
        public Object q() {
            return Boolean.FALSE;
        }
    }
}

// Stand-in for Google Mobile Ads' internal client settings (R8 name O1.r_2; instance = d,
// flags = c): every flag reads false.
package adclient;

import com.google.android.gms.internal.ads.B7;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final Flags flags = new Flags();

    /** The flag-value reader. */
    public static final class Flags {
        public Object a(B7 flag) {
            return Boolean.FALSE;
        }
    }
}

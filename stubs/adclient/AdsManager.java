// Stand-in for Google Mobile Ads' MobileAds initializer (R8 name O1.G0_2; getInstance = e,
// start = f): no network; start only records that the SDK was initialized.
package adclient;

import android.content.Context;

public final class AdsManager {
    private static final AdsManager instance = new AdsManager();
    public volatile boolean started;

    public static AdsManager getInstance() {
        return instance;
    }

    public void start(Context context, N.g_2 listener) {
        started = true;
    }
}

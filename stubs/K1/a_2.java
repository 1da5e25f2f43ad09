// Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback (R8 name K1.a_2): d = loaded,
// b = failed to load.
package K1;

import com.google.android.gms.ads.LoadAdError;

public abstract class a_2 {
    public void d(Object ad) {
    }

    public void b(LoadAdError error) {
    }
}

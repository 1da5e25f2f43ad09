// Stand-in for Google Mobile Ads' FullScreenContentCallback (R8 name I1.r_2): a = dismissed,
// c = failed to show, e = shown.
package I1;

import com.google.android.gms.internal.ads.Vm;

public abstract class r_2 {
    public void a() {
    }

    public void c(Vm adError) {
    }

    public void e() {
    }
}

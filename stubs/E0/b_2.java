// Stand-in for Google Mobile Ads' background ad-load runnable (R8 name E0.b_2): loads through Xb.
package E0;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.internal.ads.Xb;

public final class b_2 implements Runnable {
    public final Context context;
    public final AdRequest request;
    public final a2.a_2 callback;

    public b_2(Context context, AdRequest request, a2.a_2 callback, int kind, boolean unused) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new Xb(context, request.a).r(callback);
    }
}

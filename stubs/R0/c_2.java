// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (R8 name R0.c_2), built from
// its Builder (T1_2: v = product details, w = offer token).
package R0;

import com.google.android.gms.internal.measurement.T1_2;

public final class c_2 {
    public final f_2 a;
    public final String b;

    public c_2(T1_2 builder) {
        this.a = (f_2) builder.v;
        this.b = (String) builder.w;
    }
}

// Stand-in for Play Billing's QueryProductDetailsParams and its Builder (R8 name R0.i): a is the
// list of R0.k_2 products.
package R0;

public final class i {
    public com.google.android.gms.internal.play_billing.e a;
}

// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (R8 name E.d_2): a is the
// replacement mode (0 = none), b the old purchase token, c the original external transaction id.
package E;

public final class d_2 {
    public int a;
    public String b;
    public String c;
}

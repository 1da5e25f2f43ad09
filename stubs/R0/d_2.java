// Stand-in for Play Billing's BillingFlowParams (R8 name R0.d_2): a account id, b profile id,
// c/d extra-param flags, e the E.d_2 update params, f the product params list, g legacy SKU details.
package R0;

public final class d_2 {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g;
}

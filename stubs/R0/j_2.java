// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (R8 name R0.j_2): a productId,
// b productType.
package R0;

public final class j_2 {
    public String a;
    public String b;
}

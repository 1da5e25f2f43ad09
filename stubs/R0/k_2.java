// Stand-in for Play Billing's QueryProductDetailsParams.Product (R8 name R0.k_2): a productId,
// b productType.
package R0;

public final class k_2 {
    public final String a;
    public final String b;

    public k_2(j_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}

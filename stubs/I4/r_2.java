// Stand-in for Play Billing's QueryPurchasesParams and its Builder (kind 4, copy ctor = build()) and
// AcknowledgePurchaseParams (kind 3), merged by R8 as I4.r_2: v is the product type or the purchase
// token.
package I4;

public final class r_2 {
    public final int kind;
    public String v;

    public r_2(int kind) {
        this.kind = kind;
    }

    public r_2(r_2 builder) {
        this.kind = builder.kind;
        this.v = builder.v;
    }
}

// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails (R8 name R0.e_2): a is the
// offer token.
package R0;

public final class e_2 {
    public final String a;

    public e_2(String offerToken) {
        this.a = offerToken;
    }
}

// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (R8 name R0.a_2): b(result)
// answers acknowledgePurchase.
package R0;

public interface a_2 {
    void b(B0.b_2 result);
}

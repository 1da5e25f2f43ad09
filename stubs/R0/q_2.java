// Stand-in for Play Billing's broadcast manager (R8 name R0.q_2) that holds the client's
// PurchasesUpdatedListener in w.
package R0;

public final class q_2 {
    public final Object w;

    public q_2(h listener) {
        this.w = listener;
    }
}

// Stand-in for Play Billing's PurchasesResponseListener (R8 name R0.g_2): a(result, purchases)
// answers queryPurchasesAsync.
package R0;

import java.util.List;

public interface g_2 {
    void a(B0.b_2 result, List purchases);
}

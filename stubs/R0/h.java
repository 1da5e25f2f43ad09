// Stand-in for Play Billing's PurchasesUpdatedListener (R8 name R0.h): d(result, purchases) after a
// buy; purchases is null when the buy did not complete.
package R0;

import java.util.List;

public interface h {
    void d(B0.b_2 result, List purchases);
}

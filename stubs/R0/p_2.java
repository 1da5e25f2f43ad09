// Stand-in for Play Billing's log-entry factory (R8 name R0.p_2): a(reason, operation, result)
// builds the entry the client logs.
package R0;

import com.google.android.gms.internal.play_billing.C0_2;

public final class p_2 {
    public static C0_2 a(int reason, int operation, B0.b_2 result) {
        return new C0_2(reason, operation, result);
    }
}

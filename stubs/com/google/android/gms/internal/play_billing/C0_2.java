// Stand-in for Play Billing's internal log entry (R8 name C0_2): failure reason, operation and
// result of a client call.
package com.google.android.gms.internal.play_billing;

public final class C0_2 {
    public final int reason;
    public final int operation;
    public final B0.b_2 result;

    public C0_2(int reason, int operation, B0.b_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }
}

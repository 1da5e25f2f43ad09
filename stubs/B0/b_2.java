// Stand-in for Play Billing's BillingResult (R8 name B0.b_2): b is the response code (0 = OK),
// a the debug message.
package B0;

public final class b_2 {
    public final int b;
    public final String a;

    public b_2(String message, int code) {
        this.a = message;
        this.b = code;
    }
}

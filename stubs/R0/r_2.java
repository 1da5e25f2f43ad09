// Stand-in for Play Billing's BillingResults constants (R8 name R0.r_2): the fixed results the
// client reports, and a(message, code) which builds one.
package R0;

import B0.b_2;

public final class r_2 {
    public static final b_2 a = new b_2("", 0);
    public static final b_2 f = new b_2("Client does not support extra params.", -2);
    public static final b_2 j = new b_2("Service connection is disconnected.", -1);
    public static final b_2 k = new b_2("Timeout communicating with service.", -3);
    public static final b_2 l = new b_2("Client does not support subscriptions.", -2);
    public static final b_2 m = new b_2("Client does not support multi-item purchases.", -2);
    public static final b_2 n = new b_2("Client does not support offer_id_token.", -2);
    public static final b_2 o = new b_2("Client does not support ProductDetails.", -2);
    public static final b_2 q = new b_2("No purchases updated listener.", 5);

    public static b_2 a(String message, int code) {
        return new b_2(message, code);
    }
}

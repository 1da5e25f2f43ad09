// Stand-in for Play Billing's product-details timeout task (R8 name g3.a_2): on timeout the listener
// gets an empty product list.
package g3;

import app.core.PurchaseListener;

import java.util.ArrayList;

public final class a_2 implements Runnable {
    public final R0.b_2 client;
    public final int reason;
    public final PurchaseListener listener;

    public a_2(R0.b_2 client, int reason, PurchaseListener listener) {
        this.client = client;
        this.reason = reason;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.updateProducts(new ArrayList());
    }
}

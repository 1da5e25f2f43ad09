// Stand-in for Play Billing's client tasks run by R0.b_2.h (R8 name R0.l_2): kind 0 queries product
// details and hands them to the listener's updateProducts; kind 2 is the legacy buy-intent request.
package R0;

import app.core.PurchaseListener;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class l_2 implements Callable {
    public final b_2 client;
    public final int kind;
    public i params;
    public PurchaseListener listener;
    public String productId;

    public l_2(b_2 client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.kind = kind;
    }

    public l_2(b_2 client, i params, PurchaseListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 0:
                ArrayList details = new ArrayList();
                for (Object o : params.a) {
                    k_2 product = (k_2) o;
                    // The store knows one product: the in-app "remove_ads".
                    if ("remove_ads".equals(product.a) && "inapp".equals(product.b)) {
                        details.add(new f_2(b_2.REMOVE_ADS));
                    }
                }
                listener.updateProducts(details);
                return null;
            default:
                return client.buy(productId);
        }
    }
}

// Stand-in for Play Billing's buy-intent request task (R8 name R0.m_2), run by R0.b_2.h: answers the
// service's Bundle for buying productId.
package R0;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class m_2 implements Callable {
    public final b_2 client;
    public final String productId;

    public m_2(b_2 client, int apiVersion, String productId, String productType, d_2 flowParams, Bundle extras) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Object call() {
        return client.buy(productId);
    }
}

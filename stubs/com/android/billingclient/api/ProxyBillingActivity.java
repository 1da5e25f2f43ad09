// Stand-in for Play Billing's ProxyBillingActivity: the Play purchase screen is not here, so it
// hands the pending buy's outcome to the billing client and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public final class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        R0.b_2 client = R0.b_2.buyer;
        R0.b_2.buyer = null;
        if (client != null) {
            client.buyFinished();
        }
        finish();
    }
}

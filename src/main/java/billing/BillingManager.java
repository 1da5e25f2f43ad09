package billing;

import android.content.Context;

import app.helper.HotspotHelper;
import config.SampleConfig;
import helper.SplashCallback;

import java.util.List;

/**
 * Splash's billing connection: client is the billing client, connected at once; HotspotHelper
 * kind 17 queries the owned purchases when it is ready.
 */
public final class BillingManager implements R0.h {
    public final Context context;
    public final SplashCallback callback;
    public Object client;

    public BillingManager(Context context, SplashCallback callback) {
        this.context = context;
        this.callback = callback;
        R0.b_2 billingClient = new R0.b_2(new SampleConfig(6), context, this);
        this.client = billingClient;
        billingClient.d(new HotspotHelper(this, 17));
    }

    /** Splash starts no purchase flow, so no purchase update is expected here. */
    @Override
    public void d(B0.b_2 billingResult, List purchases) {
    }
}

// Stand-in for Play Billing's BillingClientImpl (R8 name R0.b_2), a store on this machine: it
// connects at once, knows the in-app product "remove_ads", answers purchase queries with `owned`,
// acknowledges owned purchases, and answers every buy unpaid (USER_CANCELED, no purchase). Only
// test code may set `paid`; then a buy yields a purchased, unacknowledged "remove_ads" Purchase.
package R0;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.C0_2;

import config.SampleConfig;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class b_2 {
    /** Set by tests only: buys succeed. */
    public static boolean paid;
    /** The Purchases the user owns (none unless a paid buy or a test added one). */
    public static final ArrayList owned = new ArrayList();
    /** The client whose buy ProxyBillingActivity is finishing. */
    public static b_2 buyer;

    public static final String REMOVE_ADS = "{\"productId\":\"remove_ads\",\"type\":\"inapp\","
            + "\"title\":\"Remove ads\",\"packageName\":\"com.brirotia.junkmanager\","
            + "\"skuDetailsToken\":\"remove_ads_details\","
            + "\"oneTimePurchaseOfferDetails\":{\"offerIdToken\":\"remove_ads_offer\"}}";

    public final q_2 d;
    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e_2;
    public final Object t;
    public final boolean i = true;
    public final boolean k = true;
    public final boolean l = true;
    public final boolean m = true;
    public final boolean n = true;
    public final boolean o = true;
    public final boolean p = true;
    public final boolean u = false;
    public boolean ready;
    public String buyProduct;

    public b_2(SampleConfig config, Context context, h listener) {
        this.t = config;
        this.e_2 = context.getApplicationContext();
        this.d = new q_2(listener);
    }

    /** startConnection: connects at once. */
    public void d(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingResult(r_2.a);
    }

    public boolean b() {
        return ready;
    }

    /** queryPurchasesAsync. */
    public void c(I4.r_2 params, g_2 listener) {
        listener.a(r_2.a, new ArrayList(owned));
    }

    /** acknowledgePurchase of the owned purchase with token params.v. */
    public void a(I4.r_2 params, a_2 listener) {
        for (Object o : owned) {
            Purchase purchase = (Purchase) o;
            if (purchase.c.optString("purchaseToken").equals(params.v)) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.b(r_2.a);
                return;
            }
        }
        listener.b(r_2.a("Item not owned.", 8));
    }

    /** Runs a service task; it completes at once. */
    public Future h(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        FutureTask future = new FutureTask(task);
        future.run();
        return future;
    }

    public Handler e() {
        return c;
    }

    public B0.b_2 g() {
        return r_2.j;
    }

    public void i(C0_2 entry) {
        Log.d("BillingClient", "log entry " + entry.reason + " for operation " + entry.operation);
    }

    /** Reports a buy result without purchases to the PurchasesUpdatedListener. */
    public void f(B0.b_2 result) {
        ((h) d.w).d(result, null);
    }

    /** The service's answer to a buy request: OK, go on through ProxyBillingActivity. */
    public Bundle buy(String productId) {
        buyer = this;
        buyProduct = productId;
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 0);
        return response;
    }

    /** Called by ProxyBillingActivity: the outcome of the buy. */
    public void buyFinished() {
        if (!paid) {
            f(r_2.a("User canceled.", 1));
            return;
        }
        Purchase purchase = new Purchase("{\"productId\":\"" + buyProduct + "\",\"purchaseState\":1,"
                + "\"purchaseToken\":\"token-" + owned.size() + "\",\"acknowledged\":false}");
        owned.add(purchase);
        ArrayList purchases = new ArrayList();
        purchases.add(purchase);
        ((h) d.w).d(r_2.a, purchases);
    }
}

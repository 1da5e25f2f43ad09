package app.core;

import android.content.Intent;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.MainByPro;

import java.util.ArrayList;
import java.util.List;

/**
 * Billing callback adapter for {@link MainByPro}.
 *
 * <p>Implements three billing listener interfaces in a single class and
 * forwards every successful result to the pro activity.
 */
public final class PurchaseListener
        implements R0.g_2, R0.h, R0.a_2 {

    public final MainByPro pro;

    /**
     * @param pro the activity hosting the upsell UI.
     */
    public PurchaseListener(MainByPro pro) {
        this.pro = pro;
    }

    /**
     * Replaces the activity's pending-products list with the
     * latest query result.
     */
    public void updateProducts(ArrayList list) {
        // Clearing and refilling keeps the same list object, so anything already holding
        // pro.pendingItems sees the new contents.
        pro.pendingItems.clear();
        pro.pendingItems.addAll(list);
    }

    /** Acknowledges every purchase that is neither pending nor acknowledged yet. */
    @Override
    public void a(B0.b_2 billingResult, List list) {
        // Nothing in the list is handled unless b is 0.
        if (billingResult.b != 0) {
            return;
        }
        for (Object o : list) {
            Purchase purchase = (Purchase) o;
            // Purchases in state 4 are skipped; a missing purchaseState reads as 1 and is not
            // skipped.
            if (purchase.c.optInt("purchaseState", 1) == 4)
                continue;
            // A missing acknowledged key defaults to true, so such a purchase is left alone.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                pro.acknowledgePurchase(purchase);
            }
        }
    }

    /** Stores the ad-free flag and restarts into {@link MainActivity}. */
    @Override
    public void b(B0.b_2 billingResult) {
        if (billingResult.b != 0) {
            return;
        }
        // apply() writes asynchronously, so the flag may not be on disk yet when MainActivity
        // starts.
        SharedPreferences.Editor editor =
                ((SharedPreferences.Editor) pro.preferences.editor);
        editor.putBoolean("isRemoveAd", true);
        editor.apply();
        // Zero transitions around finish and start suppress the window animations, so the restart
        // looks instant.
        pro.finish();
        pro.overridePendingTransition(0, 0);
        pro.startActivity(
                new Intent(pro.getApplicationContext(),
                        MainActivity.class));
        pro.overridePendingTransition(0, 0);
    }

    /** Hands every returned purchase to the activity. */
    @Override
    public void d(B0.b_2 billingResult, List list) {
        // Unlike a(), a null list is tolerated here, and every returned purchase goes to
        // acknowledgePurchase with no state check.
        if (billingResult.b != 0 || list == null) {
            return;
        }
        for (Object o : list) {
            Purchase purchase = (Purchase) o;
            pro.acknowledgePurchase(purchase);
        }
    }
}

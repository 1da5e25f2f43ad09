/*
 * Tests the remove-ads screen against the billing library's purchase flow. An unpaid buy leaves
 * everything unchanged, while a paid buy is acknowledged, stores isRemoveAd in shared preferences
 * and restarts the main screen without its ad views. Owned purchases are read again on each
 * resume. The test sets R0.b_2's paid flag and owned list directly to choose each outcome.
 */
package com.brirotia.junkmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

    @Before
    public void setUp() {
        Host.reset();
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the name must match the preferences file the app writes
        // isRemoveAd to.
        return Host.context().getSharedPreferences("Internet speed meter", 0);
    }

    static MainByPro openPro() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.remove_ad).performClick();
        return (MainByPro) Host.next(main);
    }

    /** Taps buy; the store's purchase screen (ProxyBillingActivity) opens and answers. */
    static void buy(MainByPro pro) throws Exception {
        // The first pending item must be remove_ads before buy is tapped, so the purchase is for
        // that product.
        assertEquals("remove_ads", ((R0.f_2) pro.pendingItems.get(0)).c);
        pro.findViewById(R.id.pro_buy).performClick();
        // Tapping buy opens the billing library's ProxyBillingActivity, and the 10 ms advance lets
        // its answer reach the screen.
        assertEquals(ProxyBillingActivity.class, Host.next(pro).getClass());
        Host.advance(10);
    }

    @Test
    public void unpaidBuyChangesNothing() throws Exception {
        MainByPro pro = openPro();
        buy(pro);
        assertFalse(prefs().getBoolean("isRemoveAd", false));
        assertFalse(pro.isFinishing());
        assertNull(Host.nextStarted(pro));
    }

    @Test
    public void paidBuyIsAcknowledgedAndMainRestartsWithoutAds() throws Exception {
        MainByPro pro = openPro();
        // Set before buy so the purchase goes through as paid.
        R0.b_2.paid = true;
        buy(pro);
        // The purchase just bought is the first in the owned list, and it must now report
        // acknowledged.
        assertTrue(((Purchase) R0.b_2.owned.get(0)).c.getBoolean("acknowledged"));
        assertTrue(prefs().getBoolean("isRemoveAd", false));
        // The pro screen finishes itself, and the main screen it starts hides both the ad template
        // and the remove-ad button.
        assertTrue(pro.isFinishing());
        Activity main = Host.next(pro);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(View.GONE, main.findViewById(R.id.my_template).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.remove_ad).getVisibility());
    }

    @Test
    public void ownedPurchaseAcknowledgedOnResumeUnlessPendingOrDone() throws Exception {
        // The purchase with state 4 and acknowledged false is the pending one, and the state 1
        // purchase that is already acknowledged is done; neither may unlock anything when the
        // screen first starts.
        Purchase pending = new Purchase("{\"purchaseState\":4,\"purchaseToken\":\"p\",\"acknowledged\":false}");
        R0.b_2.owned.add(pending);
        R0.b_2.owned.add(new Purchase("{\"purchaseState\":1,\"purchaseToken\":\"a\",\"acknowledged\":true}"));
        ActivityController<MainByPro> pro = Robolectric.buildActivity(MainByPro.class).setup();
        assertFalse(pending.c.getBoolean("acknowledged"));
        assertFalse(prefs().getBoolean("isRemoveAd", false));
        assertFalse(pro.get().isFinishing());
        // Bought elsewhere while the screen was away: picked up on the next resume.
        R0.b_2.owned.add(new Purchase("{\"purchaseState\":1,\"purchaseToken\":\"b\",\"acknowledged\":false}"));
        // A pause and resume is enough for the screen to read the owned list again and act on the
        // new unacknowledged state 1 purchase.
        pro.pause().resume();
        assertTrue(prefs().getBoolean("isRemoveAd", false));
        assertEquals(MainActivity.class.getName(), Host.nextStarted(pro.get()));
    }
}

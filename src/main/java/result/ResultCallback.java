package result;

import android.content.Context;
import android.util.Log;

import app.core.SplashAdTask;
import billing.BillingManager;
import callbacks.ConsentListener;
import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation;

import com.android.billingclient.api.Purchase;
import com.brirotia.junkmanager.Splash;

import java.util.List;

/**
 * Splash's answers: kind 6 = the owned in-app purchases (target BillingManager), kind 9 = consent
 * gathered (target Splash).
 */
public final class ResultCallback implements R0.g_2, ConsentListener {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 6: an owned purchase that is not pending keeps the app ad-free; nothing owned stores nothing. */
    @Override
    public void a(B0.b_2 billingResult, List purchases) {
        if (billingResult.b != 0) {
            return;
        }
        BillingManager manager = (BillingManager) target;
        for (Object o : purchases) {
            Purchase purchase = (Purchase) o;
            if (purchase.c.optInt("purchaseState", 1) == 4)
                continue;
            manager.context.getSharedPreferences("Internet speed meter", Context.MODE_PRIVATE).edit()
                    .putBoolean("isRemoveAd", true).apply();
        }
    }

    /** Kind 9: marks consent gathered; when ads may be requested, starts the ad thread once. */
    @Override
    public void apply(FormError error) {
        Splash splash = (Splash) target;
        if (error != null) {
            Log.w("Splash", "Consent gathering failed: " + error);
        }
        splash.adLoadStarted.set(true);
        if (((ConsentInformation) splash.consentManager.v).canRequestAds() && !splash.purchaseCheckStarted.getAndSet(true)) {
            new Thread(new SplashAdTask(splash, 0)).start();
        }
    }
}

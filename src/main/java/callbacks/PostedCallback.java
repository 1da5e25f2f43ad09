package callbacks;

import android.app.Activity;
import android.util.Log;

import adclient.AdsManager;
import app.core.ActivityNavigator;
import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation;

import com.google.android.gms.internal.measurement.T1_2;

/**
 * Kind 7: consent gathered for ActivityNavigator.initAds. When ads may be requested, the ads SDK
 * is started, at most once for the app.
 */
public final class PostedCallback implements ConsentListener {
    public final Activity activity;
    public final int kind;

    public PostedCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void apply(FormError error) {
        if (error != null) {
            Log.w("ActivityNavigator", "Consent gathering failed: " + error);
        }
        if (((ConsentInformation) T1_2.y.v).canRequestAds() && !ActivityNavigator.initialized.getAndSet(true)) {
            AdsManager.getInstance().start(activity, null);
        }
    }
}

package app.core;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.Vm;

import java.util.Calendar;

/**
 * The interstitial's full-screen callback: when the ad closes, the time is kept for
 * openWithAd's interval, the screen openWithAd was asked for opens and the next ad loads; when it
 * fails to show, that screen opens at once.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public InterstitialContentCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ActivityNavigator.interstitialAd = null;
        Activity activity = owner.activity;
        activity.getApplicationContext().getSharedPreferences("Internet speed meter", Context.MODE_PRIVATE).edit()
                .putLong("LongTimeShowAdOpen", Calendar.getInstance().getTime().getTime()).apply();
        activity.startActivity(ActivityNavigator.pendingIntent);
        ActivityNavigator.loadInterstitialAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(Vm adError) {
        ActivityNavigator.interstitialAd = null;
        owner.activity.startActivity(ActivityNavigator.pendingIntent);
    }
}

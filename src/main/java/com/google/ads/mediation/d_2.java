package com.google.ads.mediation;

import android.app.Activity;
import android.content.Context;

import app.core.ActivityNavigator;
import app.core.InterstitialLoadCallback;

import com.google.android.gms.internal.ads.Vm;

import java.util.Calendar;

/**
 * The interstitial's full-screen callback (R8 name d_2): when the ad closes, the time is kept for
 * openWithAd's interval, the screen openWithAd was asked for opens and the next ad loads; when it
 * fails to show, that screen opens at once.
 */
public final class d_2 extends I1.r_2 {
    public final InterstitialLoadCallback owner;

    public d_2(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        ActivityNavigator.interstitialAd = null;
        Activity activity = owner.activity;
        activity.getApplicationContext().getSharedPreferences("Internet speed meter", Context.MODE_PRIVATE).edit()
                .putLong("LongTimeShowAdOpen", Calendar.getInstance().getTime().getTime()).apply();
        activity.startActivity(ActivityNavigator.pendingIntent);
        ActivityNavigator.loadInterstitialAd(activity);
    }

    @Override
    public void c(Vm adError) {
        ActivityNavigator.interstitialAd = null;
        owner.activity.startActivity(ActivityNavigator.pendingIntent);
    }
}

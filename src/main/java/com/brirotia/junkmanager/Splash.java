/*
 * Shows a spinning loader and, depending on the stored Premium and remove-ad flags, takes one of
 * three paths: nothing more for a non-zero Premium, a SplashFallbackTask when ads are removed, or
 * a progress counter plus a consent request and, if consent allows, a background ad thread. An
 * in-app purchase query goes to the billing client before any of this, and the back-press callback
 * is registered on every path.
 */
package com.brirotia.junkmanager;

import billing.BillingManager;

import result.ResultCallback;

import I4.r_2;

import R0.b_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.T1_2;

import helper.SplashCallback;
import app.core.ActivityNavigator;
import app.core.SplashAdTask;
import app.core.SplashFallbackTask;
import app.core.ProgressAnimationTask;

import callbacks.ActivityCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import storage.PrefsWrapper;

import com.google.android.ump.ConsentInformation;

@SuppressLint("CustomSplashScreen")
public class Splash extends AppCompatActivity implements SplashCallback {

    public T1_2 consentManager;
    /**
     * Guard for the ad thread: getAndSet(true) lets only the first caller that finds it false
     * start SplashAdTask.
     */
    public final AtomicBoolean purchaseCheckStarted = new AtomicBoolean(false);
    public final AtomicBoolean adLoadStarted = new AtomicBoolean(false);

    public long startTime;
    public PrefsWrapper preferences;
    public Intent pendingIntent = null;

    public static final int unusedFlag = 0; 

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityNavigator.applyTheme(this);
        setContentView(R.layout.activity_panjeStart);

        BillingManager billingManager = new BillingManager(this, this);

        // Query the in-app purchases already owned
        r_2 params = new r_2(4);
        params.v = "inapp";
        r_2 queryPurchasesParams = new r_2(params);
        ResultCallback callback = new ResultCallback(billingManager, 6);
        ((b_2) billingManager.client).c(queryPurchasesParams, callback);

        // Its prefs field is cast to SharedPreferences below to read Premium and isRemoveAd.
        preferences = new PrefsWrapper(this, 19);

        // Rotates from 360 to 0 degrees around the view centre, so the loader turns
        // counter-clockwise once every 800 ms, at constant speed and without end.
        RotateAnimation spin = new RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setInterpolator(new LinearInterpolator());
        spin.setRepeatCount(Animation.INFINITE);
        spin.setDuration(800);
        ImageView loader = findViewById(R.id.loader);
        loader.setAnimation(spin);
        loader.startAnimation(spin);

        int isPremium = ((SharedPreferences) preferences.prefs).getInt("Premium", 0);
        if (isPremium != 0) {
        } else if (((SharedPreferences) preferences.prefs).getBoolean("isRemoveAd", false)) {
            new SplashFallbackTask(this).start();
        } else {
            TextView counterText = findViewById(R.id.textview2);
            new ProgressAnimationTask(this, counterText).start();

            Context context = getApplicationContext();
            // The shared instance in T1_2.y is built only when null, using the application
            // context, so later launches reuse it.
            if (T1_2.y == null) {
                T1_2.y = new T1_2(context, 18);
            }
            consentManager = T1_2.y;

            ResultCallback callbacks = new ResultCallback(this, 9);
            consentManager.F(this, callbacks);

            // The ad thread starts only when the consent information allows ads and no earlier call
            // has set the flag.
            if (((ConsentInformation) consentManager.v).canRequestAds() &&
                    !purchaseCheckStarted.getAndSet(true)) {
                SplashAdTask adTask = new SplashAdTask(this, 0);
                new Thread(adTask).start();
            }
        }

        // Registered after the branch so back handling is in place whichever path was taken.
        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 8));
    }

}

/*
 * Tracks the activity most recently started and, each time the whole app process comes to the
 * foreground, may show an app-open ad through AdManager. onCreate registers this object for
 * per-activity callbacks and as a process-lifecycle observer, then creates the ad manager.
 * onActivityStarted records the activity, and the process-level onStart reads the Premium and
 * isRemoveAd flags from the "Internet speed meter" preferences to decide whether to call showAd.
 */
package com.brirotia.junkmanager;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.brirotia.junkmanager.internetspeedtest.I_Hotspot;

import adcallback.AdCompleteCallback;
import app.core.AdManager;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public AdManager appOpenAdManager;
    /**
     * Left unchanged while appOpenAdManager.showing is true, and null until the first activity
     * starts.
     */
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);

        // The process lifecycle makes onStart(LifecycleOwner) fire when the app as a whole moves
        // to the foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AdManager(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {

        SharedPreferences joinPrefs = getSharedPreferences("Internet speed meter", MODE_PRIVATE);
        SharedPreferences.Editor joinEditor = joinPrefs.edit();
        int Premium = joinPrefs.getInt("Premium", 0);
        boolean isRemoveAd = joinPrefs.getBoolean("isRemoveAd", false);

        if (Premium != 0) {
            return;
        }

        if (!isRemoveAd) {
            // A null current activity still reaches showAd; only MainQRScanner and I_Hotspot
            // screens are excluded.
            if (currentActivity == null || !(currentActivity instanceof MainQRScanner || currentActivity instanceof I_Hotspot)) {
                appOpenAdManager.showAd(currentActivity, new AdCompleteCallback(15));
            }
        }
    }


    @Override
    public void onActivityStarted(Activity activity) {
        if (!appOpenAdManager.showing) {
            currentActivity = activity;
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}

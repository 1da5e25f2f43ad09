/*
 * Static helpers that drive ads and theming for the app's activities, sharing their state through
 * static fields. initAds gets a process-wide consent and measurement client and starts AdsManager
 * once, and only once ads may be requested. loadInterstitialAd fills the interstitialAd slot
 * through InterstitialLoadCallback, which also clears adLoading. openWithAd then either shows that
 * ad or starts the target intent directly. loadNativeAd builds a native ad loader, and applyTheme
 * maps a stored index to a theme style.
 */
package app.core;

import requests.AdRequestSpec;
import callbacks.PostedCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import adclient.AdRequestConfig;
import adclient.AdRequestConfigBuilder;
import adclient.AdRequestFactory;
import adclient.AdsManager;
import adclient.AdsSettings;
import adclient.RemoteAdLoaderBuilder;
import adutil.AppLogger;
import adutil.BackgroundExecutor;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.helper.HotspotHelper;
import tasks.DispatchTask;
import com.google.android.ump.ConsentInformation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.brirotia.junkmanager.R;
import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.C8;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.m9;
import com.google.android.gms.internal.measurement.T1_2;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ActivityNavigator {
  /**
   * Flipped by initAds with getAndSet, so AdsManager.start runs at most once per process even when
   * several activities call initAds.
   */
  public static final AtomicBoolean initialized = new AtomicBoolean(false);

  /**
   * Minimum gap in milliseconds, 35,000, that openWithAd needs between now and the stored show
   * time before it shows the interstitial.
   */
  public static final long adIntervalMillis = 35000L;

  public static final String prefsName = "MyPREFERENCES";

  public static final String themeKey = "n_theme";

  /**
   * Written by openWithAd on every call, in both the ad branch and the direct-start branch.
   */
  public static Intent pendingIntent;
  /**
   * Set on a successful load and cleared on a failed load by InterstitialLoadCallback; while it is
   * non-null, loadInterstitialAd does nothing.
   */
  public static InterstitialAd interstitialAd;
  public static T1_2 measurementClient;
  /**
   * True from the start of an interstitial load until InterstitialLoadCallback reports success or
   * failure.
   */
  public static boolean adLoading;

  public static void loadNativeAd(Activity activity) {
    AdLoader.Builder builder = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID");
    RemoteAdLoaderBuilder delegate = builder.delegate;
    // HotspotHelper, built with the activity and 18, receives native ad events through the m9
    // wrapper. A RemoteException while registering it is only logged, and the load still goes
    // ahead.
    HotspotHelper listener = new HotspotHelper(activity, 18);
    try {
      delegate.addNativeAdListener(new m9(listener, 1));
    } catch (RemoteException e) {
      AppLogger.logWarning("Failed to add google native ad listener", e);
    }
    try {
      delegate.setNativeAdOptions(new C8(4, false, -1, false, 1, null, true, 0, 0, false, 0));
    } catch (RemoteException e) {
      AppLogger.logWarning("Failed to specify native ad options", e);
    }
    AdLoader nativeLoader = builder.build();
    AdRequestConfigBuilder requestBuilder = new AdRequestConfigBuilder();
    requestBuilder.testDeviceIds.add("YOUR_TEST_DEVICE_ID");
    AdRequestConfig requestConfig = new AdRequestConfig(requestBuilder);
    Context loaderContext = nativeLoader.context;
    // F7.a runs on the loader's context before any flag is read below.
    F7.a(loaderContext);
    // The background path needs both e8.c and the F7.Oa setting to be true. If either is false,
    // control falls through to the direct remote load.
    if ((Boolean) e8.c.q()) {
      B7 flag = F7.Oa;
      if ((Boolean) AdsSettings.instance.flags.a(flag)) {
        // load on the background executor when the flag is enabled
        BackgroundExecutor.executor.execute(new DispatchTask(nativeLoader, 12, requestConfig));
        return;
      }
    }
    try {
      // The request is built from the loader's context and the config with one test device id. A
      // RemoteException is logged and not retried.
      nativeLoader.remoteLoader.loadAd(AdRequestFactory.create(loaderContext, requestConfig));
    } catch (RemoteException e) {
      AppLogger.logError("Failed to load ad.", e);
    }
  }

  public static void initAds(Activity activity) {
    Context appContext = activity.getApplicationContext();
    // The client is created lazily with the application context and kept in T1_2.y, so later calls
    // from any activity reuse the same instance.
    if (T1_2.y == null) {
      T1_2.y = new T1_2(appContext, 18);
    }
    ActivityNavigator.measurementClient = T1_2.y;
    PostedCallback measurementCallback = new PostedCallback(activity, 7);
    ActivityNavigator.measurementClient.F(activity, measurementCallback);
    // When ads can't be requested yet, initialized stays false, so a later initAds call can still
    // start AdsManager.
    boolean gateAds = ((ConsentInformation) ActivityNavigator.measurementClient.v).canRequestAds();
    if (gateAds) {
      boolean alreadyInit = initialized.getAndSet(true);
      if (!alreadyInit) {
        AdsManager.getInstance().start(activity, null);
      }
    }
  }

  public static void loadInterstitialAd(Activity activity) {
    // A new load starts only when none is in flight and no ad is cached. Otherwise the method
    // returns with no effect.
    if (!ActivityNavigator.adLoading) {
      if (ActivityNavigator.interstitialAd == null) {
        // Set before the asynchronous load, so a second call made before the callback runs does
        // not start a duplicate request.
        ActivityNavigator.adLoading = true;
        AdRequestSpec requestSpec = new AdRequestSpec(11);
        AdRequest adRequest = new AdRequest(requestSpec);
        String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        InterstitialLoadCallback interstitialLoadCallback = new InterstitialLoadCallback(activity);
        InterstitialAd.load(activity, adUnitId, adRequest, interstitialLoadCallback);
      } else {
        return;
      }
    } else {
      return;
    }
  }

  public static void applyTheme(Context context) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    // Indices 0 to 5 each select one style, and a missing key reads as 0, giving AppTheme. Any
    // other stored value leaves the context's theme unchanged. The call matters only for views
    // inflated afterwards.
    int selectedTheme = sharedPreferences.getInt(themeKey, 0);
    // values are theme style resource ids
    if (selectedTheme == 0) {
      context.setTheme(R.style.AppTheme);
    } else if (selectedTheme == 1) {
      context.setTheme(R.style.ThemeColor1);
    } else if (selectedTheme == 2) {
      context.setTheme(R.style.ThemeColor2);
    }
    
    if (selectedTheme == 3) {
      context.setTheme(R.style.ThemeColor3);
    }
    
    if (selectedTheme == 4) {
      context.setTheme(R.style.ThemeColor4);
    }
    
    if (selectedTheme == 5) {
      context.setTheme(R.style.ThemeColor5);
    }
  }

  public static void openWithAd(Activity activity, Intent targetIntent) {
    // Current wall-clock time in epoch milliseconds.
    long currentMillis = Calendar.getInstance().getTime().getTime();
    SharedPreferences preferences = activity.getApplicationContext().getSharedPreferences("Internet speed meter", 0);
    preferences.edit();
    // A missing key reads as 0, so the first call passes the interval check whenever an ad is
    // loaded. Example: now 100,000 and last 70,000 gives 30,000, which is not over 35,000, so the
    // intent starts directly.
    long lastShownMillis = preferences.getLong("LongTimeShowAdOpen", 0L);
	pendingIntent = targetIntent;
    if (currentMillis - lastShownMillis > adIntervalMillis
		&& interstitialAd != null) {
		// In this branch the method does not start targetIntent itself.
		ActivityNavigator.interstitialAd.show(activity);
    } else {
      activity.startActivity(targetIntent);
    }
  }

  /** Other names callers use for initAds, loadNativeAd and applyTheme. */
  public static void showAds(Activity activity) {
    initAds(activity);
  }

  public static void loadBannerAd(Activity activity) {
    initAds(activity);
  }

  public static void loadAds(Activity activity) {
    loadNativeAd(activity);
  }

  public static void setUp(Context context) {
    applyTheme(context);
  }

  public static void applySettings(Context context) {
    applyTheme(context);
  }

}

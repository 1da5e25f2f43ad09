/*
 * Tests the rules around app start and the app-open ad held by MyApplication's AdManager. They
 * cover the ad-free Splash timing, the ad being consumed on return to the foreground, and how long
 * a loaded ad stays usable. The flags are written to the "Internet speed meter" preferences, and
 * the tests read the manager's ad, loading, showing and loadTime fields directly. Host.advance
 * moves the clock so the timed steps and ad loads complete.
 */
package com.brirotia.junkmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.widget.TextView;

import app.core.AdManager;
import app.core.ShowAdCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.measurement.T1_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.google.android.ump.ConsentInformation;

/** The launch path itself (Splash, countdown, app-open ad, MainActivity) is AppStart's; these are its rules. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    MyApplication app;
    AdManager ads;

    @Before
    public void setUp() {
        Host.reset();
        app = (MyApplication) Host.context();
        // Taken after Host.reset, so every test sees the manager of the freshly reset application.
        ads = app.appOpenAdManager;
    }

    SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the ad-free ("isRemoveAd") and "Premium" flags are read from
        // this file.
        return app.getSharedPreferences("Internet speed meter", 0);
    }

    @Test
    public void adFreeSplashOpensMainAfterFourSecondsWithoutAds() throws Exception {
        // commit writes synchronously, so the flag is set before Splash is built and reads it.
        prefs().edit().putBoolean("isRemoveAd", true).commit();
        long start = SystemClock.uptimeMillis();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Time is measured from before setup, so setup time counts toward the 3900 ms and
        // MainActivity must not have started yet. The next 200 ms takes it past 4000 ms.
        Host.advance(start + 3900 - SystemClock.uptimeMillis());
        assertNull(Host.nextStarted(splash));
        Host.advance(200);
        assertEquals(MainActivity.class.getName(), Host.nextStarted(splash));
        assertEquals("", ((TextView) splash.findViewById(R.id.textview2)).getText().toString());
        assertFalse(((ConsentInformation) T1_2.y.v).canRequestAds());
        // With ads removed, no ad is loaded and no load is in progress.
        assertNull(ads.ad);
        assertFalse(ads.loading);
    }

    @Test
    public void foregroundAdShownOnReturnExceptOnQrScreenAndForAdFreeOrPremium() throws Exception {
        ActivityController<SettingThemeColor> screen = Robolectric.buildActivity(SettingThemeColor.class).setup();
        // The first start finds no ad and loads one.
        assertTrue(Host.idleUntil(() -> ads.ad != null, 5000));
        AppOpenAd ad = ads.ad;
        screen.pause().stop();
        ActivityController<MainQRScanner> qr = Robolectric.buildActivity(MainQRScanner.class).setup();
        assertSame(qr.get(), app.currentActivity);
        // The QR screen becomes currentActivity, yet its start does not use the ad.
        assertSame(ad, ads.ad);
        qr.pause().stop();
        prefs().edit().putBoolean("isRemoveAd", true).commit();
        screen.restart();
        assertSame(ad, ads.ad);
        screen.pause().stop();
        prefs().edit().putBoolean("isRemoveAd", false).putInt("Premium", 1).commit();
        screen.restart();
        assertSame(ad, ads.ad);
        screen.pause().stop();
        prefs().edit().putInt("Premium", 0).commit();
        screen.restart();
        // Only with neither flag set does the return to the foreground use the ad and replace it.
        assertNotSame(ad, ads.ad);
    }

    @Test
    public void appOpenAdFreshForFourHoursAndNeverShownTwice() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        int[] done = {0};
        ShowAdCallback callback = () -> done[0]++;
        ads.loadAd(screen);
        // Advancing by zero runs the queued load, so the ad is present afterwards.
        Host.advance(0);
        AppOpenAd first = ads.ad;
        assertNotNull(first);
        ads.loadAd(screen);
        // An ad that is already fresh stops a second load from starting.
        assertFalse(ads.loading);
        ads.showing = true;
        ads.showAd(screen, callback);
        // While showing is true, showAd neither calls the callback nor touches the ad.
        assertEquals(0, done[0]);
        assertSame(first, ads.ad);
        ads.showing = false;
        // This ages the ad by 14,400,000 ms, the full four hours. showAd then only calls the
        // callback and keeps the stale ad.
        ads.loadTime -= 4 * 3600_000L;
        ads.showAd(screen, callback);
        assertEquals(1, done[0]);
        assertSame(first, ads.ad);
        ads.loadAd(screen);
        assertTrue(ads.loading);
        Host.advance(0);
        assertNotSame(first, ads.ad);
        // After this the new ad is 14,340,000 ms old (3 h 59 min), still fresh, so it is shown,
        // the callback runs and the manager's ad is cleared.
        ads.loadTime -= 4 * 3600_000L - 60_000L;
        ads.showAd(screen, callback);
        assertEquals(2, done[0]);
        assertNull(ads.ad);
        assertFalse(ads.showing);
    }
}

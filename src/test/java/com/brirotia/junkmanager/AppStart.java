package com.brirotia.junkmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StandInServer;

/**
 * The start: does the host's part of an Android launch under Robolectric. The stand-in server runs,
 * the device is on Wi-Fi, Robolectric creates MyApplication from the manifest, the launcher activity
 * Splash starts, and the looper's clock moves on a second at a time; each activity the app starts is
 * launched and printed (its name and visible texts), until the app reaches MainActivity by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.reset();
        StandInServer.start();
        // The device is on Wi-Fi, as an emulator is.
        Host.wifi("AndroidWifi", "10.0.2.16", "10.0.2.2", -55, 72);
        Activity screen = Robolectric.buildActivity(Splash.class).setup().get();
        print(screen);
        for (int second = 0; second < 30 && !(screen instanceof MainActivity); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Activity next = Host.next(screen);
            if (next != null) {
                screen = next;
                if (screen instanceof MainActivity) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                }
                print(screen);
            }
        }
        StandInServer.stop();
        assertEquals(MainActivity.class, screen.getClass());
        // The app-open ad was shown and closed on the way.
        assertTrue(screen.getSharedPreferences("Internet speed meter", 0).getLong("LongTimeShowAdOpen", 0) > 0);
    }

    static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        texts(screen.getWindow().getDecorView());
    }

    static void texts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

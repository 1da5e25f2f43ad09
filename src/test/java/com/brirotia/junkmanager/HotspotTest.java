/*
 * Tests the hotspot screen I_Hotspot, opened from MainActivity's cpu_cooler button. Each test
 * starts on Wi-Fi, with std_a in the ConnectInfo_clone preferences set to 0 and a hotspot
 * configuration stored in the shadow WifiManager. The tests read std_a back to see the on/off
 * state the screen stores, and check which on/off controls are visible. The last test denies
 * write-settings access to reach the screen's other pair of start and stop controls.
 */
package com.brirotia.junkmanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Process;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.brirotia.junkmanager.internetspeedtest.I_Hotspot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotspotTest {
    SharedPreferences state;

    @Before
    public void setUp() throws Exception {
        Host.reset();
        Host.wifi("Home", "192.168.1.5", "192.168.1.1", -50, 72);
        state = Host.context().getSharedPreferences("ConnectInfo_clone", 0);
        // commit writes synchronously, so std_a is 0 before the screen is created and each test
        // starts from the off state.
        state.edit().putInt("std_a", 0).commit();
        // Android throws SecurityException to an app here (empty configuration stays); Robolectric answers null
        WifiConfiguration ap = new WifiConfiguration();
        ap.SSID = "MyHotspot";
        ap.preSharedKey = "hotpass99";
        ((WifiManager) Host.context().getSystemService(Context.WIFI_SERVICE)).setWifiApConfiguration(ap);
    }

    /**
     * Returns the activity that MainActivity started for the cpu_cooler click, launched through
     * Host.next. The cast fails the test if that button opens anything other than I_Hotspot.
     */
    I_Hotspot open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cpu_cooler).performClick();
        return (I_Hotspot) Host.next(main);
    }

    /**
     * Reads the logo's tint from its PorterDuffColorFilter. The tests expect #ababab while off and
     * #00ff00 while on, and the cast fails if no such filter is set.
     */
    static int tint(I_Hotspot screen) {
        return ((PorterDuffColorFilter) ((ImageView) screen.findViewById(R.id.logoImageview)).getColorFilter()).getColor();
    }

    @Test
    public void switchOnStoresStateAndSwapsControls() throws Exception {
        I_Hotspot screen = open();
        // The name and password fields are filled from the MyHotspot/hotpass99 configuration
        // stored in setUp.
        assertEquals("MyHotspot", screen.ssidet.getText().toString());
        assertEquals("hotpass99", screen.passwordet.getText().toString());
        assertEquals(View.GONE, screen.hotspotOffText.getVisibility());
        assertEquals(Color.parseColor("#ababab"), tint(screen));
        screen.hotspotOnText.performClick();
        // The default of 0 means a missing key would fail here just as a stored 0 would; only a
        // stored 1 passes.
        assertEquals(1, state.getInt("std_a", 0));
        assertEquals(View.GONE, screen.hotspotOnText.getVisibility());
        assertEquals(View.VISIBLE, screen.hotspotOffText.getVisibility());
        assertEquals(Color.parseColor("#00ff00"), tint(screen));
        // Clicking the off text brings std_a back to 0. The read's default of 1 makes a missing
        // key fail here too.
        screen.hotspotOffText.performClick();
        assertEquals(0, state.getInt("std_a", 1));
        assertEquals(View.VISIBLE, screen.hotspotOnText.getVisibility());
    }

    @Test
    public void showPasswordBox() throws Exception {
        I_Hotspot screen = open();
        CheckBox box = screen.findViewById(R.id.chk);
        // setChecked fires the box's change listener without a click, so the password field swaps
        // between plain and masked text.
        box.setChecked(true);
        assertFalse(screen.passwordet.getTransformationMethod() instanceof PasswordTransformationMethod);
        box.setChecked(false);
        assertTrue(screen.passwordet.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void asksWriteSettingsAndStartStopSwapActions() throws Exception {
        // MODE_IGNORED for OP_WRITE_SETTINGS makes the app see write-settings as not granted.
        // Opening the screen then sends the user to the manage-write-settings page, checked right
        // below.
        shadowOf((AppOpsManager) Host.context().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), Host.context().getPackageName(), AppOpsManager.MODE_IGNORED);
        I_Hotspot screen = open();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        View stop = screen.findViewById(R.id.hotspotStop);
        // In this state the start control hotspottogle shows, and hotspotStop stays hidden until a
        // start click.
        assertEquals(View.GONE, stop.getVisibility());
        screen.hotspottogle.performClick();
        assertEquals(1, state.getInt("std_a", 0));
        assertEquals(View.GONE, screen.hotspottogle.getVisibility());
        // Stop sets std_a back to 0 and swaps the two controls again.
        stop.performClick();
        assertEquals(0, state.getInt("std_a", 1));
        assertEquals(View.VISIBLE, screen.hotspottogle.getVisibility());
        assertEquals(View.GONE, stop.getVisibility());
    }
}

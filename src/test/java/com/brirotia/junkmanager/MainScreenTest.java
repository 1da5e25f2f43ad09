/*
 * Tests MainActivity's network panel, its menu buttons, its ad gating and the back key's exit
 * dialog. Host.reset clears shared statics before each test. The helpers build a fresh
 * MainActivity, read view text and the signal icon's resource id, set mobile data with a subtype
 * name, and click a button while answering any permission request it raises. Host.advance moves
 * the main looper's clock, which drives the panel's repeating refresh, so a test sets the network
 * first and then advances time to see the panel follow.
 */
package com.brirotia.junkmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.*;

import app.core.ActivityNavigator;
import app.core.NetworkUtils;

import com.brirotia.junkmanager.internetspeedtest.*;

import java.security.Permission;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** Main screen (MainActivity) and the exit dialog (Exitapp). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void setUp() {
        Host.reset();
    }

    static MainActivity main() {
        // setup takes the activity through create, start, resume and visible, as a launch would.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int icon(MainActivity a) {
        // getCreatedFromResId gives the drawable resource the ImageView was set from, so tests
        // compare it against R.drawable ids.
        return shadowOf(((ImageView) a.findViewById(R.id.signal_icon)).getDrawable()).getCreatedFromResId();
    }

    /** Mobile data with the subtype's name, which Host.mobile leaves empty. */
    static void mobile(int subtype, String name) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, subtype, true, NetworkInfo.State.CONNECTED);
        // setSubtype fills the name the panel shows as the network name, for example LTE.
        info.setSubtype(subtype, name);
        shadowOf((ConnectivityManager) Host.context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    /** Clicks the view and answers a permission request as the user would; returns the permission asked for, or null. */
    static String click(MainActivity a, int id, boolean grant) {
        // Draining the started-activity queue first means a later Host.nextStarted sees only what
        // this click started.
        shadowOf(a).getNextStartedActivity();
        Object before = shadowOf(a).getLastRequestedPermission();
        a.findViewById(id).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // A request counts as new only if it is a different object from the one recorded before
        // the click; the same object means the click asked for nothing.
        if (request == before) {
            return null;
        }
        // Every permission request from the main screen is expected to use request code 200.
        assertEquals(200, request.requestCode);
        int[] result = new int[request.requestedPermissions.length];
        // Every requested permission gets the same answer: 0 (granted) or -1 (denied).
        Arrays.fill(result, grant ? 0 : -1);
        a.onRequestPermissionsResult(200, request.requestedPermissions, result);
        // Only the first requested permission is returned, with its android.permission. prefix
        // cut, for example ACCESS_COARSE_LOCATION.
        return request.requestedPermissions[0].replace("android.permission.", "");
    }

    @Test
    public void wifiPanelShowsConnectionAndChartGrowsEverySecond() throws Exception {
        Host.wifi("Home", "192.168.1.23", "192.168.1.1", -55, 72);
        MainActivity a = main();
        assertEquals("192.168.1.1 192.168.1.23 72 Mbps \"Home\" Good", text(a, R.id.gateway_value) + " " + text(a, R.id.ip_address_value)
                + " " + text(a, R.id.wifi_speed_value) + " " + text(a, R.id.network_name) + " " + text(a, R.id.signal_quality_value));
        // The dBm text is checked only as a value from -52 to -55 against the rssi of -55 given to
        // Host.wifi.
        assertTrue(text(a, R.id.dbm_value).matches("-5[2-5] dbm"));
        assertEquals(R.drawable.wifi_icon, icon(a));
        // Each second of clock time adds one chart point, so advancing 3000 ms gives exactly three
        // more entries.
        int points = a.signalEntries.size();
        Host.advance(3000);
        assertEquals(points + 3, a.signalEntries.size());
        // An <unknown ssid> answer makes the panel show Wifi as the network name after the next
        // refresh.
        Host.wifi("<unknown ssid>", "192.168.1.23", "192.168.1.1", -55, 72);
        Host.advance(1000);
        assertEquals("Wifi", text(a, R.id.network_name));
    }

    @Test
    public void qualityLabelBands() {
        TextView view = new TextView(Host.context());
        String labels = "";
        // The bands run from -50 Excellent, through -51 to -60 Good and -61 to -70 Fair, down to
        // -71 Weak. The pairs test each side of every edge, and the first argument is passed as
        // null.
        for (int dBm : new int[] {-50, -51, -60, -61, -70, -71}) {
            NetworkUtils.showSignalQuality(null, dBm, view);
            labels += view.getText() + " ";
        }
        assertEquals("Excellent Good Good Fair Fair Weak ", labels);
    }

    @Test
    public void mobileAndNoNetworkPanels() throws Exception {
        mobile(TelephonyManager.NETWORK_TYPE_LTE, "LTE");
        MainActivity a = main();
        // a destroyed main screen no longer refreshes or listens
        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
        gone.destroy();
        String shown = text(gone.get(), R.id.dbm_value) + gone.get().signalEntries.size();
        // On mobile data the gateway field shows the subtype name LTE, the same as the network
        // name.
        assertEquals("LTE LTE", text(a, R.id.network_name) + " " + text(a, R.id.gateway_value));
        int mbps = Integer.parseInt(text(a, R.id.wifi_speed_value).replace(" Mbps", ""));
        // The LTE speed varies between runs, so only the range of 8 to 17 Mbps is checked.
        assertTrue(mbps >= 8 && mbps <= 17);
        assertEquals(R.drawable.signal_4g, icon(a));
        // GSM rssi -73 dBm reads as 20 asu, which the listener turns into -83..-80 dBm.
        shadowOf((TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE)).setSignalStrength(SignalStrengthBuilder.newBuilder()
                .setCellSignalStrengths(Collections.singletonList(CellSignalStrengthGsmBuilder.newBuilder().setRssi(-73).build())).build());
        assertTrue(text(a, R.id.dbm_value).matches("-8[0-3] dbm"));
        assertEquals("Weak", text(a, R.id.signal_quality_value));
        Host.advance(1000);
        // The destroyed screen's text and point count stay as recorded, showing that its refresh
        // and signal listener no longer run.
        assertEquals(shown, text(gone.get(), R.id.dbm_value) + gone.get().signalEntries.size());
        mobile(TelephonyManager.NETWORK_TYPE_EDGE, "EDGE");
        Host.advance(1000);
        // Switching to EDGE and advancing a second lets the refresh pick up the new subtype; the
        // icon becomes signal_2g.
        assertEquals(R.drawable.signal_2g, icon(a));
        // EDGE speed is shown in kbps as a two-digit value from 50 to 99.
        assertTrue(text(a, R.id.wifi_speed_value).matches("[5-9]\\d kbps"));
        mobile(TelephonyManager.NETWORK_TYPE_NR, "NR");
        Host.advance(1000);
        assertEquals(R.drawable.signal_5g, icon(a));
        Host.offline();
        Host.advance(1000);
        // Offline, the panel shows NotConnected with the signal_no icon.
        assertEquals(a.getString(R.string.NotConnected), text(a, R.id.network_name));
        assertEquals(R.drawable.signal_no, icon(a));
        // Joined together, the dbm, gateway, ip and quality fields give just "0", so one of them
        // reads 0 and the rest are empty.
        assertEquals("0", text(a, R.id.dbm_value) + text(a, R.id.gateway_value) + text(a, R.id.ip_address_value) + text(a, R.id.signal_quality_value));
    }

    @Test
    public void everyMenuCodeOpensItsScreenAndRemoveAdsIconOpensProUnlessAdFree() throws Exception {
        Host.wifi("Home", "192.168.1.23", "192.168.1.1", -55, 72);
        MainActivity a = main();
        String L = "ACCESS_COARSE_LOCATION";
        // Each row holds a button id, the activity class it must start, and the permission it asks
        // for first, with its prefix stripped, or null when it asks none. L stands for coarse
        // location.
        Object[][] table = {
            {R.id.speed_test, SettingThemeColor.class, L}, {R.id.misc_cleaner, MainCellSignal.class, null},
            {R.id.locker, MainQRScanner.class, "CAMERA"}, {R.id.speedup_btn, N_Help.class, null},
            {R.id.rate_btn, I_Speedtest.class, L}, {R.id.no_btn, I_Internetchecker.class, L},
            {R.id.junk_files, I_Chartsignal.class, L}, {R.id.ram_booster, I_ScannerWifi.class, L},
            {R.id.phone_booster, ChartSignal_OtherWifi.class, L}, {R.id.cpu_cooler, I_Hotspot.class, null},
            {R.id.app_manager, N_Ping.class, L}, {R.id.call_enhancer, N_WhoConnect.class, L},
        };
        for (Object[] row : table) {
            // row[1].toString() names the class in the failure message, so a mismatch shows which
            // button failed.
            assertEquals(row[1].toString(), row[2], click(a, (Integer) row[0], true));
            assertEquals(((Class<?>) row[1]).getName(), Host.nextStarted(a));
        }
        assertNull(click(a, R.id.wifi_info, true));
        Intent router = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " http://192.168.1.1", router.getAction() + " " + router.getDataString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.remove_ad).getVisibility());
        a.findViewById(R.id.remove_ad).performClick();
        assertEquals(MainByPro.class.getName(), Host.nextStarted(a));
        // commit stores isRemoveAd synchronously, so the next main screen built already sees the
        // app as ad-free and hides both the remove_ad icon and my_template.
        a.getSharedPreferences("Internet speed meter", 0).edit().putBoolean("isRemoveAd", true).commit();
        MainActivity adFree = main();
        assertEquals(View.GONE, adFree.findViewById(R.id.remove_ad).getVisibility());
        assertEquals(View.GONE, adFree.findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void grantShowsDueInterstitialThenOpensTargetElseOpensAtOnce() throws Exception {
        Host.offline();
        MainActivity a = main();
        // Building the main screen leaves an interstitial loaded in ActivityNavigator before any
        // click.
        assertNotNull(ActivityNavigator.interstitialAd);
        SharedPreferences prefs = a.getSharedPreferences("Internet speed meter", 0);
        click(a, R.id.app_manager, true);
        // Showing the ad stores its time in LongTimeShowAdOpen, and the clicked target N_Ping
        // still starts.
        long shown = prefs.getLong("LongTimeShowAdOpen", 0);
        assertTrue(shown > 0);
        assertEquals(N_Ping.class.getName(), Host.nextStarted(a));
        Host.advance(100);
        // After 100 ms of clock time an interstitial is held again.
        assertNotNull(ActivityNavigator.interstitialAd);
        // A loaded ad within 35 s of the last one is not shown.
        click(a, R.id.app_manager, true);
        assertEquals(shown, prefs.getLong("LongTimeShowAdOpen", 0));
        assertEquals(N_Ping.class.getName(), Host.nextStarted(a));
        // Moving the stored time back 36 s puts it past the 35 s gap, but with no ad loaded
        // nothing is shown. The time stays at shown - 36000 and N_Ping opens at once.
        prefs.edit().putLong("LongTimeShowAdOpen", shown - 36000).apply();
        ActivityNavigator.interstitialAd = null;
        click(a, R.id.app_manager, true);
        assertEquals(shown - 36000, prefs.getLong("LongTimeShowAdOpen", 0));
        assertEquals(N_Ping.class.getName(), Host.nextStarted(a));
    }

    @Test
    public void deniedPermissionAndNoWifiShowToastsOnly() throws Exception {
        Host.wifi("Home", "192.168.1.23", "192.168.1.1", -55, 72);
        MainActivity a = main();
        // A denied location permission only shows a toast and starts no screen.
        click(a, R.id.rate_btn, false);
        assertEquals("Allow permission access!", ShadowToast.getTextOfLatestToast());
        assertNull(Host.nextStarted(a));
        mobile(TelephonyManager.NETWORK_TYPE_LTE, "LTE");
        // On mobile data, wifi_info and call_enhancer ask for no permission and only toast that
        // there is no Wi-Fi.
        for (int id : new int[] {R.id.wifi_info, R.id.call_enhancer}) {
            ShadowToast.reset();
            assertNull(click(a, id, true));
            assertEquals("No connection wifi", ShadowToast.getTextOfLatestToast());
            assertNull(Host.nextStarted(a));
        }
    }

    @Test
    public void backOpensExitDialogWhoseButtonsRateOrEndTheApp() throws Exception {
        Host.offline();
        MainActivity a = main();
        // Back is sent as a down event followed by an up event, the way a key press arrives.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Exitapp exit = (Exitapp) Host.next(a);
        // yes_btn opens the app's Play Store page through an http ACTION_VIEW intent.
        exit.findViewById(R.id.yes_btn).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("http://play.google.com/store/apps/details?id="));
        // System.exit must not end the test JVM: a security manager records the status and refuses.
        SecurityManager before = System.getSecurityManager();
        int[] status = {-1};
        // checkPermission is left empty so that installing this manager and every other check
        // still pass; only exit is refused, after its status is recorded.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        // The refusal surfaces as a SecurityException from the click and is swallowed. finally
        // restores the earlier manager even if something else throws.
        try {
            exit.findViewById(R.id.no_btn).performClick();
        } catch (SecurityException refused) {
        } finally {
            System.setSecurityManager(before);
        }
        // Status 0 shows the dialog called System.exit(0), and isFinishing shows it also finished
        // itself before that call.
        assertEquals(0, status[0]);
        assertTrue(exit.isFinishing());
    }
}

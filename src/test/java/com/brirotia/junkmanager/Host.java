package com.brirotia.junkmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.core.ActivityNavigator;

import com.google.android.gms.internal.measurement.T1_2;

import java.net.InetAddress;

import com.google.android.ump.ConsentInformation;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** What the tests need of the host: network input, the app's statics reset, launching what the app starts. */
public final class Host {

    /** Statics outlive one test in Robolectric's sandbox; a new launch starts from none of them. */
    public static void reset() {
        ActivityNavigator.interstitialAd = null;
        ActivityNavigator.adLoading = false;
        ActivityNavigator.pendingIntent = null;
        ActivityNavigator.initialized.set(false);
        // As in a fresh process: the consent manager is the one MyApplication's AdManager holds, not yet asked.
        T1_2.y = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager.adsHelper;
        ((ConsentInformation) T1_2.y.v).adsAllowed = false;
        N_Help.counter = 0;
        ProcessLifecycleOwner.get().getLifecycle().observers.retainAll(Collections.singleton(RuntimeEnvironment.getApplication()));
        ProcessLifecycleOwner.get().started = 0;
        R0.b_2.paid = false;
        R0.b_2.owned.clear();
        R0.b_2.buyer = null;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Connected to Wi-Fi: ssid, IPv4 address ip, gateway address, rssi and link speed. */
    public static void wifi(String ssid, String ip, String gateway, int rssi, int linkSpeed) throws Exception {
        network(ConnectivityManager.TYPE_WIFI, 0);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setInetAddress(InetAddress.getByName(ip));
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setLinkSpeed(linkSpeed);
        WifiManager wifi = (WifiManager) context().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = littleEndian(gateway);
        dhcp.ipAddress = littleEndian(ip);
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    /** Connected to mobile data of the given TelephonyManager network subtype. */
    public static void mobile(int subtype) {
        network(ConnectivityManager.TYPE_MOBILE, subtype);
    }

    public static void offline() {
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static void network(int type, int subtype) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    static int littleEndian(String ip) throws Exception {
        byte[] b = InetAddress.getByName(ip).getAddress();
        return (b[0] & 255) | (b[1] & 255) << 8 | (b[2] & 255) << 16 | (b[3] & 255) << 24;
    }

    /** Runs the main looper (and lets background threads work) until the condition holds or ms pass. */
    public static boolean idleUntil(BooleanSupplier condition, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    public static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The activity the screen started last, launched as Android would; null when it started none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The component class of the next started activity, or null. */
    public static String nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}

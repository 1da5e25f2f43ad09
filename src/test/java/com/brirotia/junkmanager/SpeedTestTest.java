/*
 * Robolectric tests for the speed test screen (I_Speedtest), run over Wi-Fi and over mobile data,
 * with the StandInServer answering the network calls. Each test resets Host, starts the server,
 * builds the screen either through MainActivity or directly, and polls with Host.idleUntil until
 * the gauge reads 100 and the start button is enabled again. The tests then read the result fields
 * by id and count the server's posts. tearDown waits until no thread named "speed-engine" or
 * "Timer-…" is left before stopping the server, so no run leaks into the next test.
 */
package com.brirotia.junkmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.helper.HotspotHelper;
import app.wifi.MobileTestTask;
import app.wifi.ResultListener;

import com.brirotia.junkmanager.internetspeedtest.I_Speedtest;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {
    @Before
    public void setUp() throws Exception {
        // Host state is reset before the server starts, and tearDown stops the server again, so
        // each test gets a server run of its own.
        Host.reset();
        StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // the speed engine's transfer threads and report timers end with their window
        assertTrue(Host.idleUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().equals("speed-engine") || t.getName().startsWith("Timer-")), 10000));
        StandInServer.stop();
    }

    static String text(Activity a, int id) {
        // Looks the view up by id and casts it to TextView, so an id that names another kind of
        // view fails with ClassCastException rather than returning text.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean finished(I_Speedtest s) {
        // A run counts as done only when both hold: the gauge sits at exactly 100f and the button
        // has been re-enabled. The gauge alone could reach 100 before the screen hands the button
        // back.
        return s.speedometer.getCurrentValues() == 100f && s.startButton.isEnabled();
    }

    @Test
    public void wifiRunFromMainScreen() throws Exception {
        // The arguments are read back by the assertions below as SSID, IP, gateway, RSSI -55 and
        // link speed 72, which the speed field must show as "72 Mbps".
        Host.wifi("Home", "192.168.1.23", "192.168.1.1", -55, 72);
        WifiManager wifi = (WifiManager) Host.context().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        shadowOf(info).setBSSID("02:00:00:aa:bb:cc");
        // The changed info is set back on the manager so the screen reads the BSSID that the panel
        // is checked against.
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = wifi.getDhcpInfo();
        dhcp.dns1 = Host.littleEndian("192.168.1.53");
        dhcp.leaseDuration = 86400;
        shadowOf(wifi).setDhcpInfo(dhcp);
        StandInServer.put("127.0.0.1", Map.of("country", "Germany", "org", "Example Org"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rate_btn).performClick();
        // Request code 200 with two zeros (PERMISSION_GRANTED) answers the screen's location
        // request, after which Host.next yields the speed test screen it starts.
        main.onRequestPermissionsResult(200, main.locationPermissions, new int[] {0, 0});
        I_Speedtest s = (I_Speedtest) Host.next(main);

        // The second pass is started by the "Test again" click at the end of the first, so both
        // runs share one screen.
        for (int run = 1; run <= 2; run++) {
            assertTrue(Host.idleUntil(() -> finished(s), 20000));
            // google.com gets no answer here: the code's fallback, 3..44
            int ping = Integer.parseInt(text(s, R.id.pingText));
            assertTrue(ping >= 3 && ping <= 44);
            assertEquals("72 Mbps", text(s, R.id.speedText));
            String[] panel = {"192.168.1.23", "02:00:00:aa:bb:cc", "192.168.1.1", "86400", "192.168.1.53", "-55", "Germany", "Example Org"};
            int[] ids = {R.id.ipAddressText, R.id.bssidText, R.id.gatewayText, R.id.leaseDurationText, R.id.dnsText, R.id.rssiText,
                    R.id.countryText, R.id.operatorText};
            for (int i = 0; i < ids.length; i++) {
                assertEquals(panel[i], text(s, ids[i]));
            }
            // the stand-in's page is 99 KB of text without line breaks, timed in whole ms: 9900 / speed ms
            double ms = 9900 / s.speedValue;
            // For example, a speedValue of 99 gives 9900 / 99 = 100 ms, a whole number, as the
            // check requires.
            assertEquals(Math.rint(ms), ms, 1e-3);
            // The ids don't match their contents: uploadText holds the download figure with two
            // decimals, jitterText the upload, and downloadText and statusText the units.
            assertEquals(String.format("%.2f", s.speedValue), text(s, R.id.uploadText));
            assertEquals("Mbps", text(s, R.id.downloadText));
            // the device counters don't move under Robolectric: the upload is the download over 1.3, 2.3, 3.3 or 4.3
            String upload = text(s, R.id.jitterText);
            // With speedValue 99 the accepted texts are "76.15", "43.04", "30.00" and "23.02".
            assertTrue(upload, IntStream.range(0, 4).anyMatch(d -> String.format("%.2f", s.speedValue / (d + 1.3)).equals(upload)));
            assertEquals("Mbps", text(s, R.id.statusText));
            // Each run posts twice, so the count is 2 after the first run and 4 after the second.
            assertEquals(2 * run, StandInServer.posts.get());
            assertEquals("Test again", text(s, R.id.startButton));
            // Visibility 4 is View.INVISIBLE, so all three loading bars must be invisible at the
            // end of a run.
            assertEquals("444", "" + s.loadingBar1.getVisibility() + s.loadingBar2.getVisibility() + s.loadingBar3.getVisibility());
            if (run == 1) {
                s.startButton.performClick();
                assertFalse(s.startButton.isEnabled());
                // The click resets the ping field to "00" and disables the button straight away,
                // before any background work runs.
                assertEquals("00", text(s, R.id.pingText));
            }
        }
        s.findViewById(R.id.back).performClick();
        // The back button leaves the screen by starting MainActivity.
        assertEquals(MainActivity.class.getName(), Host.nextStarted(s));
    }

    @Test
    public void mobileRunFigures() throws Exception {
        Host.mobile(TelephonyManager.NETWORK_TYPE_LTE);
        TelephonyManager phone = (TelephonyManager) Host.context().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setNetworkCountryIso("de");
        shadowOf(phone).setSimOperatorName("Example Mobile");
        I_Speedtest s = Robolectric.buildActivity(I_Speedtest.class).setup().get();
        assertTrue(Host.idleUntil(() -> finished(s), 20000));
        // The signal icon must have been created from exactly this resource id for LTE.
        assertEquals(2131165408, shadowOf(((ImageView) s.findViewById(R.id.signal)).getDrawable()).getCreatedFromResId());
        // On mobile the country and operator come from the telephony service, not from the
        // server's entry.
        assertEquals("de", text(s, R.id.countryText));
        assertEquals("Example Mobile", text(s, R.id.operatorText));
        String[] speed = text(s, R.id.speedText).split(" ");
        // The mobile speed text must be a whole number from 15 up to but not including 25,
        // followed by "Mbps".
        assertTrue(Integer.parseInt(speed[0]) >= 15 && Integer.parseInt(speed[0]) < 25 && speed[1].equals("Mbps"));
        float upload = Float.parseFloat(text(s, R.id.jitterText));
        float download = Float.parseFloat(text(s, R.id.uploadText));
        assertTrue(upload > 0 && download >= upload && download < 1e6);
        // A mobile run posts once, against twice per Wi-Fi run.
        assertEquals(1, StandInServer.posts.get());
        assertEquals("Test again", text(s, R.id.startButton));

        // the download listener: progress rates in bytes/s averaged into Mbps, or the upload grown by 20% when higher
        ResultListener listener = new ResultListener(new MobileTestTask(s, 0), 0);
        for (float before : new float[] {0f, 50f}) {
            s.progressValue = before;
            // 131072 bytes/s is 1 Mbps here, so the three rates are 10, 30 and 20 Mbps.
            listener.onProgress(new HotspotHelper(50f, BigDecimal.valueOf(10 * 131072)));
            listener.onProgress(new HotspotHelper(90f, BigDecimal.valueOf(30 * 131072)));
            listener.onSample(new HotspotHelper(100f, BigDecimal.valueOf(20 * 131072)));
            // Nothing is waited for; this call only lets queued UI work run so the field is
            // updated before it is read.
            Host.idleUntil(() -> false, 0);
            // With 0 before, the mean (10 + 30 + 20) / 3 = 20 is shown; with 50 before, 50 is
            // higher, so 50 × 1.2 = 60 is shown.
            assertEquals(before == 0f ? "20.00" : "60.00", text(s, R.id.uploadText));
        }
    }

    @Test
    public void connectionLostDuringPing() throws Exception {
        Host.wifi("Home", "192.168.1.23", "192.168.1.1", -55, 72);
        ActivityController<I_Speedtest> screen = Robolectric.buildActivity(I_Speedtest.class).create();
        // The connection goes away after create and before start, so the run begins with the
        // network already gone.
        Host.offline();
        I_Speedtest s = screen.start().resume().visible().get();
        // The ping field leaving "00" marks the point where the ping stage has given up.
        assertTrue(Host.idleUntil(() -> !text(s, R.id.pingText).equals("00"), 10000));
        assertEquals(View.GONE, s.loadingBar1.getVisibility());
        assertEquals(View.GONE, s.loadingBar2.getVisibility());
        assertTrue(s.startButton.isEnabled());
        assertEquals("Test again", text(s, R.id.startButton));
        // Without a connection, neither the country field nor the operator field is filled.
        assertEquals("", text(s, R.id.countryText) + text(s, R.id.operatorText));
        // the code hands on to the mobile stages even so; they end before the test does
        assertTrue(Host.idleUntil(() -> finished(s), 20000));

        // offline, "Test again" and a screen opened anew show the offline state with the button enabled
        s.startButton.performClick();
        // While offline, "Test again" leaves the button enabled and shows no third loading bar,
        // instead of starting a run.
        assertTrue(s.startButton.isEnabled());
        assertEquals(View.GONE, s.loadingBar3.getVisibility());
        I_Speedtest opened = Robolectric.buildActivity(I_Speedtest.class).setup().get();
        assertTrue(opened.startButton.isEnabled());
        assertEquals("Test again", text(opened, R.id.startButton));
        assertEquals(View.GONE, opened.loadingBar1.getVisibility());
    }

    /** Device counters that move 5000 bytes sent between two readings. */
    @Implements(TrafficStats.class)
    public static class CountingTraffic {
        /**
         * The field is static, and only the 5000-byte step between two readings matters, so where
         * the count starts has no effect.
         */
        static long sent;

        @Implementation
        protected static long getTotalTxBytes() {
            // Adds before returning, so successive readings are 5000, 10000, … and any two of them
            // differ by 5000.
            return sent += 5000;
        }

        @Implementation
        protected static long getTotalRxBytes() {
            // Received bytes never move, so only the sent side can produce an upload figure.
            return 0;
        }
    }

    @Test
    @Config(shadows = CountingTraffic.class)
    public void uploadShowsCountedTrafficInMegabits() throws Exception {
        Host.wifi("Home", "192.168.1.23", "192.168.1.1", -55, 72);
        // each post's connection takes at least 20 ms, so the two posts take 40 ms or more
        ProxySelector plain = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Only connections to hosts starting "google.app.engine" are delayed; everything
                // else is passed straight through.
                if (uri.getHost().startsWith("google.app.engine")) {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        // select cannot throw checked exceptions, so an interrupt is rethrown
                        // unchecked.
                        throw new IllegalStateException(e);
                    }
                }
                return plain.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                plain.connectFailed(uri, address, e);
            }
        });
        try {
            I_Speedtest s = Robolectric.buildActivity(I_Speedtest.class).setup().get();
            assertTrue(Host.idleUntil(() -> finished(s), 20000));
            // 5000 bytes in 0.04 s or more is 1 Mbps or less
            double upload = Double.parseDouble(text(s, R.id.jitterText));
            // 5000 bytes is 40000 bits, and over 0.04 s or more that is at most 1,000,000 bit/s.
            // The check upload > 0 shows that the counted traffic was used.
            assertTrue(text(s, R.id.jitterText), upload > 0 && upload <= 1.0);
        } finally {
            // Restored in finally so the delay cannot reach later tests even if an assertion
            // fails.
            ProxySelector.setDefault(plain);
        }
    }
}

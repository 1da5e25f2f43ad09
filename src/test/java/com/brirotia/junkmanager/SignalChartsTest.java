/*
 * Checks the signal screens opened from the main screen: the live Wi-Fi and cellular chart, the
 * cell-signal chart with its phone-state permission prompt, and the chart of nearby Wi-Fi
 * networks. setUp gives the telephony shadow fixed operator, country and LTE values and an empty
 * scan list. Each test then sets the connection through Host and opens a screen with open, which
 * grants whatever permission the click requests. It then advances the clock a second at a time so
 * the screen takes new readings. Points are read straight from the charts' data sets, and readings
 * the screens shift by a few units are checked against an inclusive range.
 */
package com.brirotia.junkmanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.brirotia.junkmanager.internetspeedtest.ChartSignal_OtherWifi;
import com.brirotia.junkmanager.internetspeedtest.I_Chartsignal;
import com.brirotia.junkmanager.internetspeedtest.MainCellSignal;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SignalStrengthBuilder;

@RunWith(RobolectricTestRunner.class)
public class SignalChartsTest {
    static final String PHONE = "android.permission.READ_PHONE_STATE";
    TelephonyManager tm;

    @Before
    public void setUp() {
        Host.reset();
        // This same TelephonyManager is kept so tests can later set its signal strength and SIM
        // state.
        tm = (TelephonyManager) Host.context().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimOperatorName("SimOp");
        shadowOf(tm).setNetworkOperatorName("NetOp");
        shadowOf(tm).setSimCountryIso("fr");
        shadowOf(tm).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        // A known empty scan list keeps the other-Wi-Fi chart clear unless a test sets networks.
        scans(new ArrayList<>());
    }

    /** Clicks the main screen's control, grants the location request it makes, returns the screen opened. */
    static Activity open(int viewId) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(viewId).performClick();
        PermissionsRequest req = shadowOf(main).getLastRequestedPermission();
        // Not every click asks for a permission, so the grant happens only when a request was
        // made.
        if (req != null) {
            shadowOf(main.getApplication()).grantPermissions(req.requestedPermissions);
            // A zeroed int array reports every requested permission as granted, since
            // PERMISSION_GRANTED is 0.
            main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[req.requestedPermissions.length]);
        }
        return Host.next(main);
    }

    /** GSM reading of -73 dBm: getGsmSignalStrength() gives ASU 20. */
    static SignalStrength asu20() {
        return SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(CellSignalStrengthGsmBuilder.newBuilder().setRssi(-73).build())).build();
    }

    static void mobileLte() {
        Host.mobile(TelephonyManager.NETWORK_TYPE_LTE);
        ConnectivityManager cm = (ConnectivityManager) Host.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network info gets the LTE subtype and is then registered as the mobile
        // network, so both ways of asking ConnectivityManager describe the same LTE connection.
        cm.getActiveNetworkInfo().setSubtype(TelephonyManager.NETWORK_TYPE_LTE, "LTE");
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, cm.getActiveNetworkInfo());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static List<Entry> points(LineChart chart, int set) {
        return chart.data.mDataSets.get(set).entries;
    }

    static void assertIn(float y, float low, float high) {
        // Both ends are inclusive, and on failure the message shows the value and the range.
        assertTrue(y + " in " + low + ".." + high, y >= low && y <= high);
    }

    static void assertBack(Activity screen, int backId) {
        screen.findViewById(backId).performClick();
        // Both the on-screen back control and the system back press must start MainActivity.
        assertEquals(MainActivity.class.getName(), Host.nextStarted(screen));
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(screen));
    }

    @Test
    public void wifiChartKeepsTheLastEightReadingsWithTheirTimes() throws Exception {
        Host.wifi("Home", "192.168.1.5", "192.168.1.1", -60, 72);
        I_Chartsignal screen = (I_Chartsignal) open(R.id.junk_files);
        assertEquals("\"Home\"|IP : 192.168.1.5|Gateway : 192.168.1.1|Speed : 72Mbps", text(screen, R.id.ssid) + "|" + text(screen, R.id.ip) + "|" + text(screen, R.id.gateway) + "|" + text(screen, R.id.speed));
        // The first reading of -60 dBm is expected to land within 3 above it, in -60..-57.
        assertIn(points(screen.chart, 0).get(0).y, -60, -57);
        // Eight more readings at -80: the 9th pushes the first (-60) out of the window.
        Host.wifi("Home", "192.168.1.5", "192.168.1.1", -80, 72);
        for (int second = 0; second < 8; second++) {
            // One second per advance, eight times, gives eight new readings at -80.
            Host.advance(1000);
        }
        List<Entry> window = points(screen.chart, 0);
        assertEquals(8, window.size());
        for (int i = 0; i < 8; i++) {
            // After the shift the x values are renumbered 0 to 7, so positions stay fixed while
            // old readings leave on the left.
            assertEquals(i, window.get(i).x, 0f);
            assertIn(window.get(i).y, -80, -77);
        }
        assertTrue(screen.chart.getXAxis().mAxisValueFormatter.getFormattedValue(7).matches("\\d\\d:\\d\\d:\\d\\d"));
        // Index 8 has no reading in the window, so its label is empty, while index 7 shows its
        // time as hh:mm:ss.
        assertEquals("", screen.chart.getXAxis().mAxisValueFormatter.getFormattedValue(8));
        assertBack(screen, R.id.color_model_3);
    }

    @Test
    public void cellularChartShowsTheOperatorAndReadingOrNoConnection() throws Exception {
        mobileLte();
        I_Chartsignal screen = (I_Chartsignal) open(R.id.junk_files);
        shadowOf(tm).setSignalStrength(asu20());
        Host.advance(1000);
        assertEquals("LTE|Country : fr|NetOp", text(screen, R.id.ssid) + "|" + text(screen, R.id.bssid) + "|" + text(screen, R.id.ip));
        assertEquals(View.GONE, screen.findViewById(R.id.gateway).getVisibility());
        // 0 before the first callback; then ASU 20 is 2*20-113 = -73 dBm, less 7..10.
        assertEquals(0f, points(screen.chart, 0).get(0).y, 0f);
        assertIn(points(screen.chart, 0).get(1).y, -83, -80);

        // Going offline, and then a mobile connection with no SIM, both show the no-connection
        // text and hide the other rows.
        Host.offline();
        Host.advance(1000);
        assertEquals("No Connection internet", text(screen, R.id.ssid));
        assertEquals(View.GONE, screen.findViewById(R.id.bssid).getVisibility());
        mobileLte();
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        Host.advance(1000);
        assertEquals("No Connection internet", text(screen, R.id.ssid));
        assertEquals(View.GONE, screen.findViewById(R.id.ip).getVisibility());
        // Still two points after both disconnected states, so no reading is plotted while there is
        // no connection.
        assertEquals(2, points(screen.chart, 0).size());
    }

    @Test
    public void cellSignalChartGrowsOnEachCallback() throws Exception {
        // Granting READ_PHONE_STATE before opening lets the screen skip its permission layout.
        shadowOf((Application) Host.context()).grantPermissions(PHONE);
        MainCellSignal screen = (MainCellSignal) open(R.id.misc_cleaner);
        assertEquals(View.GONE, screen.permissionLayout.getVisibility());
        // The operator comes from the SIM name, not the network name, and LTE is shown as LTE/4G.
        assertEquals("SimOp|fr|LTE/4G", screen.operatorNameText.getText() + "|" + screen.countryCodeText.getText() + "|" + screen.networkTypeText.getText());
        shadowOf(tm).setSignalStrength(asu20());
        Host.advance(1000);
        // Two entries: the initial 0 and the one from the signal callback.
        assertEquals(2, points(screen.signalChart, 0).size());
        assertEquals(0f, points(screen.signalChart, 0).get(0).y, 0f);
        // The raw ASU 20, negated and raised by 0..4.
        assertIn(points(screen.signalChart, 0).get(1).y, -20, -16);
        assertBack(screen, R.id.cell_back);
    }

    @Test
    public void cellSignalAsksForThePhoneStateUntilGranted() throws Exception {
        MainCellSignal screen = (MainCellSignal) open(R.id.misc_cleaner);
        assertEquals(View.VISIBLE, screen.permissionLayout.getVisibility());
        // Without the grant, the screen shows its permission layout and asks with request code 1.
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        // -1 is PERMISSION_DENIED, so a toast appears, the layout stays and the chart gets no
        // data.
        screen.onRequestPermissionsResult(1, new String[] {PHONE}, new int[] {-1});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.permissionLayout.getVisibility());
        assertNull(screen.signalChart.data);
        // Tapping ll asks for the phone state again; granting it hides the layout and gives the
        // chart its first entry.
        screen.findViewById(R.id.ll).performClick();
        PermissionsRequest again = shadowOf(screen).getLastRequestedPermission();
        assertEquals(PHONE, again.requestedPermissions[0]);
        shadowOf(screen.getApplication()).grantPermissions(PHONE);
        screen.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, new int[] {0});
        assertEquals(View.GONE, screen.permissionLayout.getVisibility());
        assertEquals(1, screen.signalChart.data.getEntryCount());
    }

    @Test
    public void destroyedChartsStopListening() throws Exception {
        Host.wifi("Home", "192.168.1.5", "192.168.1.1", -60, 72);
        shadowOf((Application) Host.context()).grantPermissions(PHONE);
        ActivityController<I_Chartsignal> live = Robolectric.buildActivity(I_Chartsignal.class).setup();
        ActivityController<MainCellSignal> cell = Robolectric.buildActivity(MainCellSignal.class).setup();
        // Both screens are destroyed before any signal change, so the counts taken next are the
        // baseline.
        live.destroy();
        cell.destroy();
        int plotted = points(live.get().chart, 0).size();
        shadowOf(tm).setSignalStrength(asu20());
        Host.advance(3000);
        assertEquals(plotted, points(live.get().chart, 0).size());
        // lastSignal stays 0 and the cell chart keeps its single entry, so neither destroyed
        // screen reacted to the new strength or to the 3 s of clock.
        assertEquals(0, live.get().lastSignal);
        assertEquals(1, cell.get().entries.size());
    }

    static void scans(List<ScanResult> results) {
        shadowOf((WifiManager) Host.context().getSystemService(Context.WIFI_SERVICE)).setScanResults(results);
    }

    static ScanResult scan(String ssid, int level) {
        // Only the ssid and level vary between results; every other field is the same.
        return ShadowScanResult.newInstance(ssid, "", "", level, 2412);
    }

    @Test
    public void otherWifiDrawsOneTrianglePerNetworkAndRebuildsOnRefresh() throws Exception {
        scans(List.of(scan("Near", -45), scan("Far", -72)));
        ChartSignal_OtherWifi screen = (ChartSignal_OtherWifi) open(R.id.phone_booster);
        List<String> drawn = new ArrayList<>();
        for (LineDataSet set : screen.chart.data.mDataSets) {
            drawn.add(set.label + " " + Integer.toHexString(set.color));
            for (Entry p : set.entries) {
                drawn.add((int) p.x + "," + (int) p.y);
            }
        }
        // Each network is drawn as a triangle: -120 at its start, its level two steps on, then
        // -120 again two steps later. Near starts at 0 and Far at 7, and each set carries its own
        // label and colour.
        assertEquals("[Near ff06ff64, 0,-120, 2,-45, 4,-120, Far ff1fecc3, 7,-120, 9,-72, 11,-120]", drawn.toString());
        // Every band edge, then past the 12 colours.
        List<ScanResult> results = new ArrayList<>();
        // The levels sit on the band edges: -49 starts at 0 while -50 starts at 2, -85 and -99
        // both start at 10, and the four at -40 start at 0.
        for (int level : new int[] {-49, -50, -55, -60, -65, -70, -75, -80, -85, -99, -40, -40, -40, -40}) {
            results.add(scan("n" + results.size(), level));
        }
        scans(results);
        // Tapping timemonther rebuilds the chart from the new scan list, giving 14 sets rather
        // than adding to the two old ones.
        screen.findViewById(R.id.timemonther).performClick();
        int[] starts = {0, 2, 4, 5, 6, 7, 8, 9, 10, 10, 0, 0, 0, 0};
        assertEquals(14, screen.chart.data.mDataSets.size());
        for (int i = 0; i < 14; i++) {
            assertEquals("n" + i, starts[i], points(screen.chart, i).get(0).x, 0f);
            assertEquals(results.get(i).level, points(screen.chart, i).get(1).y, 0f);
            // The first 12 networks take colours in order, and from the 13th on the colour at
            // index 6 is reused.
            assertEquals(screen.chartColors[i < 12 ? i : 6], screen.chart.data.mDataSets.get(i).color);
        }
        assertBack(screen, R.id.color_model_3);
    }
}

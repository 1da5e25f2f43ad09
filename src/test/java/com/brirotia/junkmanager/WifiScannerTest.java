/*
 * Tests the Wi-Fi scanner screen (I_ScannerWifi) against a WifiManager loaded with scan results.
 * network() collects entries and can save a password first, and open() hands the list to the
 * manager and reaches the screen through MainActivity with location granted. The tests cover the
 * password dialog for unsaved networks, direct connection with a configuration per security type
 * for saved ones, network suggestions, and the location check. setUp puts the connected "Home"
 * network first in every list, so list positions start there.
 */
package com.brirotia.junkmanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.KeyMgmt;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.core.SavedNetworks;

import com.brirotia.junkmanager.internetspeedtest.I_ScannerWifi;
import com.google.android.gms.internal.ads.ra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;

@RunWith(RobolectricTestRunner.class)
public class WifiScannerTest {
    WifiManager wifi;
    /**
     * JUnit makes a new instance per test, so the list starts empty each time until setUp adds
     * "Home".
     */
    List<ScanResult> scan = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Host.reset();
        Host.wifi("Home", "192.168.1.5", "192.168.1.1", -50, 72);
        wifi = (WifiManager) Host.context().getSystemService(Context.WIFI_SERVICE);
        location(true);
        network("Home", "[WPA2-PSK-CCMP][ESS]", null);
    }

    void location(boolean on) {
        LocationManager location = (LocationManager) Host.context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** A scan result; a non-null password saves it first. */
    void network(String ssid, String capabilities, String password) {
        // The BSSID ends in the entry's position, so the first entry is aa:bb:cc:00:00:00 and the
        // second aa:bb:cc:00:00:01. Every entry gets level -60 and frequency 2412.
        scan.add(ShadowScanResult.newInstance(ssid, "aa:bb:cc:00:00:0" + scan.size(), capabilities, -60, 2412));
        if (password != null) {
            save(ssid, password);
        }
    }

    static void save(String ssid, String password) {
        ra row = new ra();
        row.b = ssid;
        row.f = password;
        // The SSID goes into the row's b field and the password into f, and f is what later reads
        // of the saved connection check.
        new SavedNetworks(Host.context()).saveConnection(row);
    }

    I_ScannerWifi open() throws Exception {
        // The results must be in place before the screen is built, since they are read when it
        // opens.
        shadowOf(wifi).setScanResults(scan);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ram_booster).performClick();
        main.onRequestPermissionsResult(200, main.locationPermissions, new int[]{0, 0});
        Host.advance(100);
        return (I_ScannerWifi) Host.next(main);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    Map<String, WifiConfiguration> configured(int count) throws Exception {
        // Polls until the manager holds exactly count configurations. The map keys are SSIDs in
        // their quoted form, such as "\"Cafe\"".
        assertTrue(Host.idleUntil(() -> wifi.getConfiguredNetworks().size() == count, 20000));
        Map<String, WifiConfiguration> bySsid = new HashMap<>();
        for (WifiConfiguration c : wifi.getConfiguredNetworks()) {
            bySsid.put(c.SSID, c);
        }
        return bySsid;
    }

    @Test
    public void tapUnsavedNetworkEntersPasswordSavesAndConnects() throws Exception {
        network("Cafe", "[WPA2-PSK-CCMP][ESS]", null);
        I_ScannerWifi screen = open();
        View top = screen.getWindow().getDecorView();
        // The connected SSID is shown with its quotes.
        assertEquals("\"Home\"", text(top, R.id.wiscan_ssid));
        assertEquals("Internet Connected", text(top, R.id.wiscan_status));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wiscan_con).getVisibility());
        ListView list = screen.findViewById(R.id.listviewlay);
        // Two rows: "Home" from setUp at 0 and "Cafe" at 1.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Cafe", text(row, R.id.row_ssid));
        // The security line is the BSSID, two spaces, then the capabilities string.
        assertEquals("aa:bb:cc:00:00:01  [WPA2-PSK-CCMP][ESS]", text(row, R.id.row_security));
        assertEquals("-60 dBm", text(row, R.id.row_level));
        list.performItemClick(row, 1, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cafe", text(dialog.getWindow().getDecorView(), R.id.title));
        ((EditText) dialog.findViewById(R.id.wifi_password)).setText("secret123");
        dialog.findViewById(R.id.button_connect).performClick();
        // The entered password becomes a quoted preSharedKey and is also saved for "Cafe".
        assertEquals("\"secret123\"", configured(1).get("\"Cafe\"").preSharedKey);
        assertEquals("secret123", screen.savedNetworks.getLatestConnection("Cafe").f);
    }

    @Test
    public void savedNetworksConnectWithoutDialogInTheirSecurity() throws Exception {
        save("Home", "homepass1");
        network("Wep", "[WEP][ESS]", "0123456789");
        network("WepText", "[WEP][ESS]", "pass1");
        network("Wpa", "[WPA-PSK-TKIP][ESS]", "wpapass12");
        network("Open", "[ESS]", "");
        I_ScannerWifi screen = open();
        // With the connected network's password saved, the connect action is hidden; in the first
        // test it was visible.
        assertEquals(View.GONE, screen.findViewById(R.id.wiscan_con).getVisibility());
        ListView list = screen.findViewById(R.id.listviewlay);
        // Clicks all five rows, starting with the connected "Home" at 0.
        for (int i = 0; i < 5; i++) {
            list.performItemClick(null, i, i);
        }
        // each is also suggested, in turn (Robolectric keeps the last call's list): the WPA network
        // with its passphrase, the open one without, no WEP network
        Map<String, String> suggested = new TreeMap<>();
        // The result is ignored; the exact contents are checked on the next assertion.
        Host.idleUntil(() -> {
            for (WifiNetworkSuggestion suggestion : wifi.getNetworkSuggestions()) {
                suggested.put(suggestion.getSsid(), suggestion.getPassphrase());
            }
            return suggested.containsKey("Open");
        }, 10000);
        // TreeMap orders the keys, so the expected string is stable. WEP networks are never
        // suggested.
        assertEquals("{Open=null, Wpa=wpapass12}", suggested.toString());
        Map<String, WifiConfiguration> c = configured(4);
        // Four configurations, none of them for the already connected "Home".
        assertNull("the connected row is no target", c.get("\"Home\""));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // No dialog with a password field was shown for saved networks.
            assertNull(d.findViewById(R.id.wifi_password));
        }
        WifiConfiguration wep = c.get("\"Wep\"");
        assertTrue(wep.allowedKeyManagement.get(KeyMgmt.NONE));
        assertTrue(wep.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.SHARED));
        assertEquals("0123456789", wep.wepKeys[0]);
        // The ten-hex-digit key is stored unquoted, while the five-character text key "pass1" is
        // stored in quotes.
        assertEquals("\"pass1\"", c.get("\"WepText\"").wepKeys[0]);
        WifiConfiguration wpa = c.get("\"Wpa\"");
        assertTrue(wpa.allowedKeyManagement.get(KeyMgmt.WPA_PSK));
        assertEquals("\"wpapass12\"", wpa.preSharedKey);
        WifiConfiguration open = c.get("\"Open\"");
        assertTrue(open.allowedKeyManagement.get(KeyMgmt.NONE));
        assertNull(open.preSharedKey);
        // An open network gets key management NONE and neither a passphrase nor a WEP key.
        assertNull(open.wepKeys[0]);
    }

    @Test
    public void passwordDialogShowsPasswordAndCancelSavesNothing() throws Exception {
        network("Cafe", "[WPA2-PSK-CCMP][ESS]", null);
        I_ScannerWifi screen = open();
        ((ListView) screen.findViewById(R.id.listviewlay)).performItemClick(null, 1, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText password = dialog.findViewById(R.id.wifi_password);
        CheckBox show = dialog.findViewById(R.id.check_show_password);
        show.setChecked(true);
        // Checking the box removes the password masking, and unchecking it restores the mask.
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        show.setChecked(false);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        dialog.findViewById(R.id.button_cancel).performClick();
        // Time is advanced so the dialog's dismissal has run before it is checked.
        Host.advance(2000);
        assertFalse(dialog.isShowing());
        assertFalse(screen.savedNetworks.hasConnection("Cafe"));
        // An unsaved network still yields a connection object from getLatestConnection, with null
        // in f.
        assertNull(screen.savedNetworks.getLatestConnection("Cafe").f);
        assertEquals(0, wifi.getConfiguredNetworks().size());
    }

    @Test
    public void connectActionSavesTheConnectedNetwork() throws Exception {
        I_ScannerWifi screen = open();
        // The connect action asks for the password of the network the device is already on.
        screen.findViewById(R.id.wiscan_con).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.wifi_password)).setText("homepass1");
        dialog.findViewById(R.id.button_connect).performClick();
        // Once that password is saved the action hides itself, which the test waits for.
        assertTrue(Host.idleUntil(() -> screen.findViewById(R.id.wiscan_con).getVisibility() == View.GONE, 10000));
        assertEquals("homepass1", screen.savedNetworks.getLatestConnection("Home").f);
    }

    @Test
    public void oneLocationProviderListsNetworksAndBothOffAskToTurnItOn() throws Exception {
        // one provider on is location on: the list is built, and the screen's receiver goes with it
        LocationManager location = (LocationManager) Host.context().getSystemService(Context.LOCATION_SERVICE);
        // GPS is off and the network provider is still on, which the screen must treat as location
        // on.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(wifi).setScanResults(scan);
        ActivityController<I_ScannerWifi> one = Robolectric.buildActivity(I_ScannerWifi.class).setup();
        assertEquals(1, ((ListView) one.get().findViewById(R.id.listviewlay)).getAdapter().getCount());
        Intent changed = new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION);
        assertTrue(shadowOf((Application) Host.context()).getReceiversForIntent(changed).contains(one.get().wifiStateReceiver));
        one.destroy();
        // The receiver is registered while the screen lives and removed on destroy.
        assertFalse(shadowOf((Application) Host.context()).getReceiversForIntent(changed).contains(one.get().wifiStateReceiver));

        location(false);
        I_ScannerWifi screen = open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Location off", shadowOf(dialog).getTitle().toString());
        // With both providers off, no list is built and the "Location off" dialog is shown
        // instead.
        assertNull(((ListView) screen.findViewById(R.id.listviewlay)).getAdapter());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.advance(100);
        // The dialog's positive button opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }
}

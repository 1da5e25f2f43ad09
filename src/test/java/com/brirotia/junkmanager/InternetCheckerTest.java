/*
 * Tests the internet checker screen I_Internetchecker against the local StandInServer, which setUp
 * starts and tearDown stops for each test. The first test reaches the screen from MainActivity on
 * Wi-Fi, with the server primed with a geolocation answer, and checks the network header, the rows
 * built from that answer and where each button leads. The second test builds the screen directly
 * on mobile data with no answer primed. It checks the estimated speed, the signal icon and the
 * single failure row, then checks that an unknown subtype leaves the speed empty.
 */
package com.brirotia.junkmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brirotia.junkmanager.internetspeedtest.I_Internetchecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class InternetCheckerTest {
    @Before
    public void setUp() throws Exception {
        Host.reset();
        StandInServer.start();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The rows of the list 0x7f08013e as "label=value", once the lookup has filled it. */
    static List<String> rows(I_Internetchecker c) throws Exception {
        ListView list = c.findViewById(0x7f08013e);
        assertTrue(Host.idleUntil(() -> list.getAdapter() != null, 10000));
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.item_label)).getText() + "=" + ((TextView) row.findViewById(R.id.item_value)).getText());
        }
        return rows;
    }

    @Test
    public void wifiCheckFromMainScreen() throws Exception {
        Host.wifi("Home", "192.168.1.23", "192.168.1.1", -55, 72);
        StandInServer.put("127.0.0.1", Map.ofEntries(Map.entry("country", "Germany"), Map.entry("countryCode", "DE"),
                Map.entry("region", "BE"), Map.entry("regionName", "Land Berlin"), Map.entry("city", "Berlin"), Map.entry("zip", "10115"),
                Map.entry("lat", 52.52), Map.entry("lon", 13.405), Map.entry("timezone", "Europe/Berlin"), Map.entry("isp", "Example ISP"),
                Map.entry("org", "Example Org"), Map.entry("as", "AS64500 Example")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.no_btn).performClick();
        // The permission answer is passed by hand with request code 200 and both location
        // permissions granted (0). This lets MainActivity start the checker as it would after the
        // user allows access.
        main.onRequestPermissionsResult(200, main.locationPermissions, new int[] {0, 0});
        I_Internetchecker c = (I_Internetchecker) Host.next(main);

        // The network name keeps the quotes that Wi-Fi puts around the SSID. The speed is the link
        // speed of 72 given to Host.wifi.
        assertEquals("\"Home\"", text(c, R.id.networkNameTextView));
        assertEquals("72", text(c, R.id.networkSpeedValueTextView));
        assertEquals("Mbps", text(c, R.id.networkSpeedTypeTextView));
        assertEquals(List.of("Status=success", "Country=Germany", "CountryCode=DE", "Region=BE", "RegionName=Land Berlin", "City=Berlin",
                "Zip=10115", "Lat=52.52", "Lon=13.405", "Timezone=Europe/Berlin", "ISP=Example ISP", "ORG=Example Org",
                "AS=AS64500 Example", "Query=127.0.0.1"), rows(c));

        // Each click is followed by a read of the next started intent, so every button is checked
        // against its own target alone.
        c.findViewById(R.id.InternetSpeedTest).performClick();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(c));
        c.findViewById(R.id.wifiScanner).performClick();
        // On this screen, wifiScanner and hotspotTool open the APN and data roaming settings pages
        // rather than the app's own screens.
        assertEquals("android.settings.APN_SETTINGS", shadowOf(c).getNextStartedActivity().getAction());
        c.findViewById(R.id.hotspotTool).performClick();
        assertEquals("android.settings.DATA_ROAMING_SETTINGS", shadowOf(c).getNextStartedActivity().getAction());
        c.onBackPressed();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(c));
    }

    @Test
    public void mobileCheckWithFailureAnswer() throws Exception {
        Host.mobile(TelephonyManager.NETWORK_TYPE_LTE);
        ConnectivityManager cm = (ConnectivityManager) Host.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A shadow NetworkInfo leaves the subtype name empty, so mSubtypeName is set directly; the
        // screen shows it as the network name.
        ReflectionHelpers.setField(cm.getActiveNetworkInfo(), "mSubtypeName", "LTE");
        I_Internetchecker c = Robolectric.buildActivity(I_Internetchecker.class).setup().get();

        assertEquals("LTE", text(c, R.id.networkNameTextView));
        int speed = Integer.parseInt(text(c, R.id.networkSpeedValueTextView));
        // For LTE the shown speed varies between runs, so only the range 15 ≤ speed < 25 is
        // checked.
        assertTrue(speed >= 15 && speed < 25);
        assertEquals("Mbps", text(c, R.id.networkSpeedTypeTextView));
        // The icon is compared by the resource id it was created from; LTE gets mobilesignal3.
        assertEquals(R.drawable.mobilesignal3, shadowOf(((ImageView) c.findViewById(R.id.networkIconImageView)).getDrawable()).getCreatedFromResId());
        // no row for this caller: ip-api's failure answer has a status and no country, so the list stops after Status
        assertEquals(List.of("Status=fail"), rows(c));

        // an unlisted subtype gives no speed: value and unit stay empty
        Host.mobile(TelephonyManager.NETWORK_TYPE_UNKNOWN);
        // A new screen is built to read the header with the unknown subtype now active.
        I_Internetchecker unknown = Robolectric.buildActivity(I_Internetchecker.class).setup().get();
        assertEquals("", text(unknown, R.id.networkSpeedValueTextView) + text(unknown, R.id.networkSpeedTypeTextView));
        // rows is still called so the test waits until this screen's lookup has set its adapter;
        // the rows themselves are not checked.
        rows(unknown);
    }
}

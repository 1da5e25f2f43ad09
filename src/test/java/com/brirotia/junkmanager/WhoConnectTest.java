package com.brirotia.junkmanager;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.wifi.StringPair;

import com.brirotia.junkmanager.internetspeedtest.N_WhoConnect;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WhoConnectTest {

    @Before
    public void setUp() throws Exception {
        Host.reset();
        // The loopback addresses belong to the test machine itself, so the scan's probes get real
        // answers.
        Host.wifi("Home", "127.0.0.5", "127.0.0.1", -50, 72);
    }

    @Test
    public void scansLoopbackSubnet() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.call_enhancer).performClick();
        main.onRequestPermissionsResult(200, main.locationPermissions, new int[]{0, 0});
        Host.advance(100);
        N_WhoConnect screen = (N_WhoConnect) Host.next(main);
        // The scan is allowed up to 180000 ms; the progress view going GONE marks its end.
        assertTrue(Host.idleUntil(() -> screen.progressView.getVisibility() == View.GONE, 180000));
        assertEquals("Finish Scanning !", ShadowToast.getTextOfLatestToast());
        ListView list = screen.findViewById(R.id.who_list);
        View router = list.getAdapter().getView(0, null, list);
        assertEquals("Router", ((TextView) router.findViewById(R.id.item_label)).getText().toString());
        assertEquals("127.0.0.1", ((TextView) router.findViewById(R.id.item_value)).getText().toString());
        // The address field shows the subnet's .255 address.
        assertEquals("127.0.0.255", ((TextView) screen.findViewById(R.id.who_address)).getText().toString());
        List<String> found = new ArrayList<>();
        // Starts at 1 because row 0 is the router.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            StringPair device = (StringPair) list.getAdapter().getItem(i);
            assertFalse(device.first.isEmpty());
            found.add(device.second);
        }
        for (String host : new String[]{"127.0.0.2", "127.0.0.5", "127.0.0.255"}) {
            // Each address must be listed exactly when it answers within 1000 ms on this machine,
            // so the expectation follows the host rather than a fixed list.
            assertEquals(host, InetAddress.getByName(host).isReachable(1000), found.contains(host));
        }
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(screen));
    }
}

/*
 * Drives the ping screen under Robolectric by opening it from the main screen through the
 * location-permission path, typing a host and watching its list and counters while the looper
 * clock is pushed forward. The ticking helper advances the clock 50 ms on every poll so the
 * screen's delayed rounds come due. The tests check that a round resolves a host name to its
 * address, that stopping or destroying the screen ends the rounds, and that blank or dash-led
 * hosts start nothing.
 */
package com.brirotia.junkmanager;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.brirotia.junkmanager.internetspeedtest.N_Ping;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PingTest {

    @Before
    public void setUp() throws Exception {
        // Host.reset runs before the Wi-Fi setup so each test starts from the same connected
        // state.
        Host.reset();
        Host.wifi("Home", "192.168.1.5", "192.168.1.1", -50, 72);
    }

    N_Ping open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.app_manager).performClick();
        // Request code 200 with two zero results reports both location permissions granted, since
        // 0 is PERMISSION_GRANTED; the test expects this answer to the app_manager click to lead
        // on to the ping screen.
        main.onRequestPermissionsResult(200, main.locationPermissions, new int[]{0, 0});
        // The 100 ms advance gives the posted start time to run before Host.next picks up the new
        // screen.
        Host.advance(100);
        return (N_Ping) Host.next(main);
    }

    /** Host.idleUntil with the looper clock moving along, so the app's delayed rounds come due. */
    static boolean ticking(BooleanSupplier condition, long ms) throws InterruptedException {
        return Host.idleUntil(() -> {
            Host.advance(50);
            return condition.getAsBoolean();
        }, ms);
    }

    @Test
    public void pingsLocalhost() throws Exception {
        N_Ping screen = open();
        ((EditText) screen.findViewById(R.id.ipInput)).setText("localhost");
        TextView button = screen.findViewById(R.id.ping_button);
        button.performClick();
        assertEquals("Stop", button.getText().toString());
        // Polls for up to 15 s of simulated time, 50 ms a step, until at least two entries exist.
        assertTrue(ticking(() -> screen.pingEntries.size() >= 2, 15000));
        button.performClick();
        assertEquals("Ping", button.getText().toString());
        int stopped = screen.pingEntries.size();
        ticking(() -> false, 2500);
        // The bound allows one more entry, for a round already running when Stop was tapped.
        assertTrue("rounds stop", screen.pingEntries.size() <= stopped + 1);
        ListView list = screen.findViewById(R.id.pingList);
        // Row 0 is read again after runPing below, so the newest entry is expected at the top of
        // the list.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("localhost", ((TextView) row.findViewById(R.id.item_host)).getText().toString().trim());
        assertEquals("127.0.0.1", ((TextView) row.findViewById(R.id.item_ip)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.item_time)).getText().toString().matches("[0-9.]+ ms"));
        // a numeric host's reply has no bracketed address
        ((EditText) screen.findViewById(R.id.ipInput)).setText("127.0.0.1");
        // runPing is called directly and its row is read straight after, so it must add its entry
        // without any further clock movement.
        N_Ping.runPing(screen);
        row = list.getAdapter().getView(0, null, list);
        assertEquals("127.0.0.1", ((TextView) row.findViewById(R.id.item_host)).getText().toString().trim());
        assertEquals("127.0.0.1", ((TextView) row.findViewById(R.id.item_ip)).getText().toString());
        screen.findViewById(R.id.ping_back).performClick();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(screen));

        // leaving the screen while it pings ends the rounds
        ActivityController<N_Ping> left = Robolectric.buildActivity(N_Ping.class).setup();
        ((EditText) left.get().findViewById(R.id.ipInput)).setText("localhost");
        left.get().findViewById(R.id.ping_button).performClick();
        left.destroy();
        ticking(() -> false, 2500);
        // A pingCount of at most 1 after destroy and 2.5 s of ticking means no later round ran.
        assertTrue(left.get().pingCount <= 1);
    }

    @Test
    public void emptyOrOptionHostDoesNothing() throws Exception {
        N_Ping screen = open();
        TextView button = screen.findViewById(R.id.ping_button);
        // Each host is tried in turn on the same screen, so any case that started pinging would
        // also fail the checks for the hosts after it.
        for (String host : new String[]{"", "  ", "-c"}) {
            ((EditText) screen.findViewById(R.id.ipInput)).setText(host);
            button.performClick();
            // Advancing 2000 ms gives any round that had been scheduled time to come due before
            // the counts are checked.
            Host.advance(2000);
            assertEquals("Ping", button.getText().toString());
            assertEquals(0, screen.pingCount);
            assertEquals(0, screen.pingEntries.size());
        }
    }
}

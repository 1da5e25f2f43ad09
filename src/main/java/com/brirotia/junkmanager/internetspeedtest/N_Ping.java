/*
 * Pings a typed host and lists each reply, newest first. runPing runs the system ping once for the
 * text in hostInput and turns the reply line into a DetailItem of address, host and time. That
 * item is inserted at the top of pingEntries on the UI thread. onCreate wires the list to a
 * ListItemAdapter over pingEntries and passes the run and ping buttons to PingToggleListener;
 * onDestroy clears pingTask's running flag and removes it from uiHandler. runPing and onDestroy
 * rely on fields that only onCreate sets.
 */
package com.brirotia.junkmanager.internetspeedtest;

import tasks.PingTask;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ActivityCallback;

import com.brirotia.junkmanager.R;
import com.google.android.ads.nativetemplates.TemplateView;

import app.core.ActivityNavigator;

import app.wifi.PingToggleListener;
import app.wifi.DetailItem;
import app.wifi.ListItemAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class N_Ping extends AppCompatActivity {
    public EditText hostInput;
    public ListItemAdapter pingAdapter;
    public ArrayList pingEntries;
    public Handler uiHandler;
    public int pingCount = 0;
    public final PingTask pingTask = new PingTask(this, 22);

    /**
     * Blocks until ping exits (one packet, one-second deadline), so it belongs off the main
     * thread; list and adapter changes are posted with runOnUiThread.
     */
    public static void runPing(N_Ping i_ping) {
        String obj = i_ping.hostInput.getText().toString().trim();
        // An empty host would give ping nothing to reach, and one starting with "-" would be read
        // as a ping option, so both return without running anything.
        if (obj.isEmpty() || obj.startsWith("-")) {
            return;
        }
        try {
            // An argument array runs ping without a shell, so the host always stays a single
            // argument.
            String[] str = {"ping", "-c", "1", "-w", "1", obj};
            Process exec = Runtime.getRuntime().exec(str);
            exec.waitFor();
            if (exec.exitValue() == 0) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
                int i = 0;
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // the second output line holds the reply: host, address and time; a numeric
                    // host comes without the bracketed address, as in "from 127.0.0.1: icmp_seq=1"
                    if (i == 1) {
                        int open = readLine.indexOf("(");
                        String substring = open < 0 ? readLine.substring(readLine.indexOf("from") + 5, readLine.indexOf(": "))
                                : readLine.substring(open + 1, readLine.indexOf(")"));
                        String substring2 = readLine.substring(readLine.lastIndexOf("=") + 1);
                        String substring3 = readLine.substring(readLine.indexOf("from") + 4, open < 0 ? readLine.indexOf(": ") : open);
                        ArrayList arrayList = i_ping.pingEntries;
                        DetailItem item = new DetailItem();
                        item.ip = substring;
                        item.host = substring3;
                        item.time = substring2;
                        // Inserting at index 0 puts the newest reply on top.
                        i_ping.runOnUiThread(() -> { arrayList.add(0, item); i_ping.pingAdapter.notifyDataSetChanged(); });
                    }
                    i++;
                }
            }
            // ends the process and closes its streams
            exec.destroy();
        } catch (Exception e) {
            // Parse errors, such as a line without ": ", also end here, and nothing is added for
            // that run.
            Log.v("speedtest", "PING er : " + e.toString());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_n_ping);
        hostInput = findViewById(R.id.ipInput);
        final TextView runButton = findViewById(R.id.run);
        pingEntries = new ArrayList();
        ArrayAdapter arr = new ArrayAdapter(this, android.R.layout.activity_list_item, pingEntries);
        ListView listView = findViewById(R.id.pingList);
        listView.setAdapter(arr);
        arr.notifyDataSetChanged();


        // This adapter shares pingEntries by reference and becomes the list's adapter below, so
        // runPing's inserts show after notifyDataSetChanged.
        ListItemAdapter adapter = new ListItemAdapter(1);
adapter.items = pingEntries;
adapter.inflater = LayoutInflater.from(this);
pingAdapter = adapter;
        listView.setAdapter(pingAdapter);
        listView.smoothScrollToPosition(0);
        uiHandler = new Handler();
        final TextView pingButton = findViewById(R.id.ping_button);
        pingButton.setOnClickListener(new PingToggleListener(this, runButton, pingButton));
        findViewById(R.id.ping_back).setOnClickListener(new listeners.ClickListener(this, 7));
        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 16));

        SharedPreferences sharedPreferences = getSharedPreferences("Internet speed meter", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (sharedPreferences.getInt("Premium", 0) != 0) {
        } else if (!sharedPreferences.getBoolean("isRemoveAd", false)) {
            ActivityNavigator.loadBannerAd(this);
            ActivityNavigator.loadNativeAd(this);
        } else {
            Log.d("RemoveAds", "Remove ads On");
            ((TemplateView) findViewById(R.id.my_template)).setVisibility(8);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the flag, then removes any run of pingTask still queued on uiHandler, so none of
        // it runs after the activity is destroyed.
        pingTask.running = false;
        uiHandler.removeCallbacks(pingTask);
    }
}

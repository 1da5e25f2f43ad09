/*
 * onCreate wires the screen, reads the device's Wi-Fi address, binds the list to the devices list
 * and starts the first probe before any ad decision. The scan state sits in public fields of the
 * activity, and the activity itself is passed to WifiConnectTask.
 */
package com.brirotia.junkmanager.internetspeedtest;

import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.core.ActivityNavigator;
import androidx.appcompat.app.AppCompatActivity;
import app.wifi.ListItemAdapter;
import app.wifi.WifiConnectTask;

import callbacks.ActivityCallback;

import com.brirotia.junkmanager.R;
import com.google.android.ads.nativetemplates.TemplateView;

import java.util.ArrayList;

/**
 * Who is on my Wi-Fi: probes the /24 subnet of the device's Wi-Fi address host by host (one
 * WifiConnectTask per host, chained while scanning) and lists the devices that answer.
 */
public class N_WhoConnect extends AppCompatActivity {
    public String localIp;
    public int hostIndex = 0;
    public ArrayList devices;
    public boolean scanning;
    public ListItemAdapter adapter;
    public TextView currentAddressText;
    public View progressView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityNavigator.applyTheme(this);
        setContentView(R.layout.activity_n_who_connect);
        // Code 0 takes ActivityCallback's default branch, so back opens the main screen.
        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 0));
        currentAddressText = (TextView) findViewById(R.id.who_address);
        progressView = findViewById(R.id.who_progress);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService("wifi");
        localIp = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        devices = new ArrayList();
        // Mode 0 renders StringPair rows, so entries put in devices must be StringPair; the
        // adapter holds this same list, so adding to devices and notifying the adapter updates the
        // screen.
        adapter = new ListItemAdapter(0);
        adapter.items = devices;
        adapter.inflater = LayoutInflater.from(this);
        ((ListView) findViewById(R.id.who_list)).setAdapter(adapter);
        // Set before the first task starts, so the flag already reads true when that task runs.
        scanning = true;
        new WifiConnectTask(this).execute(new Void[0]);
        // With Premium 0 and isRemoveAd false, ads are set up and a native ad is loaded; with
        // isRemoveAd true the template is hidden; with any nonzero Premium neither happens and the
        // template stays as laid out.
        SharedPreferences sharedPreferences = getSharedPreferences("Internet speed meter", 0);
        if (sharedPreferences.getInt("Premium", 0) == 0) {
            if (!sharedPreferences.getBoolean("isRemoveAd", false)) {
                ActivityNavigator.initAds(this);
                ActivityNavigator.loadNativeAd(this);
                return;
            }
            Log.d("RemoveAds", "Remove ads On");
            ((TemplateView) findViewById(R.id.my_template)).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy, so the scanning flag reads false once the screen is torn
        // down.
        scanning = false;
        super.onDestroy();
    }
}

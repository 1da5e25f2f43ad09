/*
 * Lists nearby Wi-Fi networks and marks the one the device is connected to. updateConnectionStatus
 * needs a location provider to be on; it fills the SSID and status labels, decides whether
 * connectText is shown by checking savedNetworks, then calls refreshWifiList. refreshWifiList gets
 * ServerInfo records from scanNetworks, finds the connected SSID's row and installs a
 * WifiListAdapter with that row selected. A WifiStateReceiver is registered in onCreate and
 * unregistered in onDestroy, and the refresh and settings buttons go to WifiClickListener.
 */
package com.brirotia.junkmanager.internetspeedtest;

import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import callbacks.ActivityCallback;

import com.brirotia.junkmanager.R;
import com.google.android.ads.nativetemplates.TemplateView;
import androidx.core.content.ContextCompat;

import receiver.WifiStateReceiver;

import app.core.ActivityNavigator;
import app.core.SavedNetworks;

import androidx.appcompat.app.AppCompatActivity;

import app.wifi.ServerInfo;
import app.wifi.WifiClickListener;
import app.wifi.WifiItemClickListener;
import app.wifi.WifiListAdapter;

import java.util.ArrayList;
import java.util.List;

public class I_ScannerWifi extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Connected Wi-Fi SSID without its quotes, reset to empty on each status update;
     * refreshWifiList uses it to find the selected row.
     */
    public String connectedSsid = "";
    /**
     * Holds ServerInfo entries and is replaced by a new list on each refresh.
     */
    public ArrayList wifiList = new ArrayList();

    /**
     * Rebuilt on each status update, so each check reads the current saved state.
     */
    public SavedNetworks savedNetworks;

    /**
     * Visible only when connected to Wi-Fi and savedNetworks.hasConnection returns false for that
     * SSID.
     */
    public TextView connectText;

    public TextView ssidText;

    /**
     * Registered in onCreate for WIFI_STATE_CHANGED broadcasts, unregistered in onDestroy.
     */
    public final WifiStateReceiver wifiStateReceiver = new WifiStateReceiver(this, 10);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityNavigator.applySettings(this);
        setContentView(R.layout.i_wifi_scanner);
        this.savedNetworks = new SavedNetworks(getApplicationContext());
        TextView textView = (TextView) findViewById(R.id.wiscan_con);
        // connectText must be assigned before updateConnectionStatus runs, because that method
        // sets its visibility.
        this.connectText = textView;
        textView.setVisibility(View.GONE);
        // WifiClickListener indices 0, 1 and 2 distinguish the connect, refresh and settings
        // buttons.
        this.connectText.setOnClickListener(new WifiClickListener(this, 0));
        findViewById(R.id.wiscan_refresh).setOnClickListener(new WifiClickListener(this, 1));
        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 13));
        updateConnectionStatus();
        findViewById(R.id.wiscan_setting).setOnClickListener(new WifiClickListener(this, 2));
        // Registered after the first status update; onDestroy removes it.
        registerReceiver(this.wifiStateReceiver, new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED"));
        SharedPreferences sharedPreferences = getSharedPreferences("Internet speed meter", 0);
        sharedPreferences.edit();
        // Ads load only when Premium is 0 and isRemoveAd is false; the template is hidden only
        // when Premium is 0 and isRemoveAd is true.
        if (sharedPreferences.getInt("Premium", 0) == 0) {
            if (!sharedPreferences.getBoolean("isRemoveAd", false)) {
                ActivityNavigator.showAds(this);
                ActivityNavigator.loadAds(this);
                return;
            }
            Log.d("RemoveAds", "Remove ads On");
            ((TemplateView) findViewById(R.id.my_template)).setVisibility(8);
        }
    }

    /**
     * Builds ServerInfo records from the results WifiManager already holds, then requests a new
     * scan, so results from that scan can only appear on a later call.
     */
    public final ArrayList scanNetworks(Context context) {
        ArrayList arrayList = new ArrayList();
        ArrayList results = new ArrayList();
        if (arrayList.size() > 0) {
            arrayList.clear();
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
        List scanResults = wifiManager.getScanResults();
        int size = scanResults.size();
        results.clear();
        // Called after getScanResults has been read and sized, so it does not change the list
        // built in this call.
        wifiManager.startScan();
        for (int index = 0; index < size; index++) {
            try {
                String ssid = ((ScanResult) scanResults.get(index)).SSID;
                String bssid = ((ScanResult) scanResults.get(index)).BSSID;
                String capabilities = ((ScanResult) scanResults.get(index)).capabilities;
                String level = "" + ((ScanResult) scanResults.get(index)).level;
                // ServerInfo is used as a record: ip holds the BSSID, country the capability
                // string, host the SSID, and isp the signal level as text, for example -45 becomes
                // "-45".
                ServerInfo serverInfo = new ServerInfo();
                serverInfo.ip = bssid;
                serverInfo.country = capabilities;
                serverInfo.host = ssid;
                serverInfo.isp = level;
                results.add(serverInfo);
            } catch (Exception ignored) {
                // Any exception ends the loop and returns the entries built so far.
                return results;
            }
        }
        return results;
    }

    /**
     * Resets connectedSsid, then checks location providers; exceptions from either provider check
     * leave that provider counted as off.
     */
    public final void updateConnectionStatus() {
        this.connectedSsid = "";
        boolean gpsEnabled = false;
        try {
            gpsEnabled = ((LocationManager) getSystemService("location")).isProviderEnabled("gps");
        } catch (Exception ignored) {
        }
        boolean networkEnabled = false;
        try {
            networkEnabled = ((LocationManager) getSystemService("location")).isProviderEnabled("network");
        } catch (Exception ignored) {
        }
        // The GPS or the network location provider must be on, because scan results need
        // location enabled. If both are off, only the dialog is shown and the list is not
        // refreshed.
        if (gpsEnabled || networkEnabled) {
            this.ssidText = (TextView) findViewById(R.id.wiscan_ssid);
            TextView statusTextView = (TextView) findViewById(R.id.wiscan_status);
            this.ssidText.setText("No Connection");
            statusTextView.setText("No Connection");
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
            try {
                // Only a connected active network of type 1 is treated as Wi-Fi; a null active
                // network shows "No Connection" and hides connectText.
                if (activeNetworkInfo == null || activeNetworkInfo.getType() != 1 || !activeNetworkInfo.isConnected()) {
                    this.ssidText.setText("No Connection");
                    statusTextView.setText("No Connection");
                    this.connectText.setVisibility(View.GONE);
                } else {
                    WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService("wifi");
                    WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                    String ssid = connectionInfo.getSSID();
                    connectionInfo.getBSSID();
                    this.ssidText.setText(ssid);
                    statusTextView.setText("Internet Connected");
                    // The SSID is reported in quotes; strip them
                    this.connectedSsid = ssid.substring(1, ssid.length() - 1);
                    // connectText appears only when hasConnection returns false for the stripped
                    // name, for example "Home" from a reported "\"Home\"".
                    this.savedNetworks = new SavedNetworks(getApplicationContext());
                    if (!this.savedNetworks.hasConnection(this.connectedSsid)) {
                        this.connectText.setVisibility(View.VISIBLE);
                    } else {
                        this.connectText.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {
            }
            // Runs even if the block above threw, because its exceptions are caught, so the list
            // refreshes whenever a location provider is on.
            refreshWifiList();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Location off");
            builder.setMessage("Please turn on your location");
            builder.setPositiveButton("OK", new dialog.DialogClickListener(this, 3));
            builder.show();
        }
    }

    /**
     * Replaces wifiList with a fresh scan; any exception while building or binding the list is
     * swallowed and leaves the view as it was.
     */
    public final void refreshWifiList() {
        try {
            ListView listView = (ListView) findViewById(R.id.listviewlay);
            if (this.wifiList.size() > 0) {
                this.wifiList.clear();
            }
            this.wifiList = scanNetworks(getApplicationContext());
            // A plain ArrayAdapter is set first; it stays in place only when the scan returned no
            // entries.
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.activity_list_item, this.wifiList);
            listView.setAdapter(arrayAdapter);
            arrayAdapter.notifyDataSetChanged();
            if (this.wifiList.size() > 0) {
                // Position of the currently connected network, or -1
                int selectedIndex = -1;
                // The loop does not stop at a match, so with duplicate SSIDs the last one wins:
                // hosts A, Home, Home with connectedSsid Home give 2, and no match leaves -1.
                for (int index = 0; index < this.wifiList.size(); index++) {
                    if (((ServerInfo) this.wifiList.get(index)).host.equals(this.connectedSsid)) {
                        selectedIndex = index;
                    }
                }
                ArrayList list = this.wifiList;
                // The adapter's fields are set directly, and selectedPosition and the item click
                // listener receive the same index.
                WifiListAdapter wifiListAdapter = new WifiListAdapter();
                wifiListAdapter.items = list;
                wifiListAdapter.inflater = LayoutInflater.from(this);
                wifiListAdapter.context = this;
                wifiListAdapter.selectedPosition = selectedIndex;
                listView.setAdapter(wifiListAdapter);
                listView.setOnItemClickListener(new WifiItemClickListener(this, selectedIndex));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(this.wifiStateReceiver);
    }
}

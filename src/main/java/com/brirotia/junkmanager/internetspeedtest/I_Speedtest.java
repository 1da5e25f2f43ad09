/*
 * Runs the speed-test screen. onCreate binds the gauge, the result texts, the spinners and the
 * network-detail texts, clears them with resetViews, and starts SpeedTestTask when NetworkUtils
 * reports a connection; offline it calls onPingMeasured at once. onPingMeasured fills the
 * connection panel from the current network state. Offline it hides the spinners and enables the
 * button; on Wi-Fi it shows addresses and link speed from WifiManager; otherwise it shows a 2G to
 * 5G icon, country, operator and a speed string picked by network type. measurePing runs one
 * system ping and returns its reply time in ms as text.
 */
package com.brirotia.junkmanager.internetspeedtest;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ActivityCallback;

import com.brirotia.junkmanager.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.Eu;
import app.core.NetworkUtils;
import com.shinelw.library.ColorArcProgressBar;

import app.core.ActivityNavigator;

import app.wifi.SpeedtestClickListener;
import app.wifi.SpeedTestTask;
import app.wifi.IpInfoTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

public class I_Speedtest extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public TextView statusText, downloadText, uploadText, jitterText, pingText;
    public TextView startButton;
    public TextView speedText;
    public float progressValue = 0;
    public ColorArcProgressBar speedometer;

    public ArrayList pingResults;

    public ArrayList samplesList;

    /**
     * Set back to 0 whenever resetViews runs.
     */
    public int sampleIndex = 0;

    public double speedValue;

    public ImageView signalIcon;
    public TextView countryText, operatorText;
    public TextView gatewayText;
    public TextView leaseText;
    public TextView bssidText;
    public TextView rssiText;
    public TextView dnsText;
    public TextView ipAddressText;
    public ProgressBar loadingBar1;
    public ProgressBar loadingBar2;
    public ProgressBar loadingBar3;

    /**
     * Returns the result area to its idle state: zero placeholders for speed, ping, jitter and
     * upload, the gauge at 0, all three spinners visible and the no-signal icon. onCreate calls it
     * before any test starts, so a screen opened offline keeps these placeholders.
     */
    public final void resetViews() {
        sampleIndex = 0;
        speedText.setText("0");
        pingText.setText("00");
        jitterText.setText("00");
        uploadText.setText("00");
        speedometer.setCurrentValues(0);
        loadingBar1.setVisibility(View.VISIBLE);
        loadingBar2.setVisibility(View.VISIBLE);
        loadingBar3.setVisibility(View.VISIBLE);
        signalIcon.setImageDrawable(getResources().getDrawable(R.drawable.speed_none));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.applyTheme(this);
        setContentView(R.layout.activity_i_speedtest);
        startButton = findViewById(R.id.startButton);
        speedText = findViewById(R.id.speedText);
        signalIcon = findViewById(R.id.signal);
        pingResults = new ArrayList();
        samplesList = new ArrayList();
        pingText = findViewById(R.id.pingText);
        uploadText = findViewById(R.id.uploadText);
        downloadText = findViewById(R.id.downloadText);
        jitterText = findViewById(R.id.jitterText);
        statusText = findViewById(R.id.statusText);
        speedometer = findViewById(R.id.custom_pb);
        loadingBar1 = findViewById(R.id.progressBar1);
        loadingBar2 = findViewById(R.id.progressBar2);
        loadingBar3 = findViewById(R.id.progressBar3);

        operatorText = findViewById(R.id.operatorText);
        countryText = findViewById(R.id.countryText);
        ipAddressText = findViewById(R.id.ipAddressText);
        bssidText = findViewById(R.id.bssidText);
        dnsText = findViewById(R.id.dnsText);
        rssiText = findViewById(R.id.rssiText);
        leaseText = findViewById(R.id.leaseDurationText);
        gatewayText = findViewById(R.id.gatewayText);

        ImageButton back = findViewById(R.id.back);
        back.setOnClickListener(new SpeedtestClickListener(this, 0));


        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 14));

        startButton.setOnClickListener(new SpeedtestClickListener(this, 1));
        // Disabled until a test pass finishes; onPingMeasured re-enables it when offline.
        startButton.setEnabled(false);
        resetViews();
        // The test task starts only when NetworkUtils.isConnected reports a connection; any
        // exception from starting it is swallowed, leaving the screen in its reset state. Offline,
        // onPingMeasured shows that state and enables the button.
        if (NetworkUtils.isConnected(getApplicationContext())) {
            try {
                new SpeedTestTask(this, 0).execute();
            } catch (Exception e) {

            }
        } else {
            onPingMeasured();
        }
        // A non-zero "Premium" int skips all ad work and hides nothing. Otherwise ads load unless
        // "isRemoveAd" is true, in which case the native template view is set to GONE (8).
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

    /**
     * Checks connectivity again itself, so it is correct whichever way it is reached. It then
     * picks one of three paths (offline, Wi-Fi, other) to update the icon, the detail texts and
     * speedText.
     */
    public final void onPingMeasured() {
        // The no-signal icon is the starting point. The Wi-Fi and mobile branches replace it, and
        // a mobile subtype that maps to no generation leaves it in place.
        signalIcon.setImageDrawable(getResources().getDrawable(R.drawable.speed_none));
        // Offline there is nothing to show, so the spinners go, the button becomes "Test again"
        // and country and operator are blanked. speedText is not touched here and keeps its
        // earlier text, such as resetViews' "0".
        if (!NetworkUtils.isConnected(getApplicationContext())) {
            loadingBar1.setVisibility(View.GONE);
            loadingBar2.setVisibility(View.GONE);
            loadingBar3.setVisibility(View.GONE);
            startButton.setEnabled(true);
            startButton.setText("Test again");
            countryText.setText("");
            operatorText.setText("");
        } else {
            String str = "";
            // Every Wi-Fi field shown comes from WifiManager's connection info and DHCP info.
            // Formatter.formatIpAddress turns their int IPv4 values into dotted text, and the RSSI
            // is shown as the raw dBm number.
            if (NetworkUtils.getConnectionType(getApplicationContext()) == 1) {
                signalIcon.setImageDrawable(getResources().getDrawable(R.drawable.speed_wifi));
                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                wifiManager.getConnectionInfo().getRssi();
                new IpInfoTask(this).execute();
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                String bssid = connectionInfo.getBSSID();
                String formatIpAddress = Formatter.formatIpAddress(connectionInfo.getIpAddress());
                String str2 = connectionInfo.getRssi() + "";
                String formatIpAddress2 = Formatter.formatIpAddress(wifiManager.getDhcpInfo().serverAddress);
                String formatIpAddress3 = Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns1);
                String formatIpAddress4 = Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns2);
                String formatIpAddress5 = Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway);
                String formatIpAddress6 = Formatter.formatIpAddress(wifiManager.getDhcpInfo().ipAddress);
                String str3 = wifiManager.getDhcpInfo().leaseDuration + "";
                String formatIpAddress7 = Formatter.formatIpAddress(wifiManager.getDhcpInfo().netmask);
                ipAddressText.setText(formatIpAddress);
                bssidText.setText(bssid);
                gatewayText.setText(formatIpAddress5);
                leaseText.setText(str3);
                dnsText.setText(formatIpAddress3);
                rssiText.setText(str2);
                // WifiInfo link speed is in Mbps, so a link speed of 72 shows as "72 Mbps".
                str = connectionInfo.getLinkSpeed() + " Mbps";
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.speed_none);
                // getActiveNetworkInfo returns null with no active network; this branch is reached
                // only after NetworkUtils.isConnected reported a connection.
                int subtype = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().getSubtype();
                // mobile generation derived from the network subtype
                String generation;
                // The subtype uses TelephonyManager's network-type numbers, as the labels in
                // MainCellSignal spell out. For example, 13 (LTE) gives "4" and the signal_4g
                // icon, and 20 (NR) gives "5". A value not listed, such as 0, gives "0", which
                // matches none of the checks below and keeps speed_none.
                if (subtype != 20) {
                    switch (subtype) {
                        case 1:
                        case 2:
                            generation = "2";
                            break;
                        case 3:
                        case 9:
                        case 10:
                        case 14:
                        case 15:
                            generation = "3";
                            break;
                        case 4:
                        case 7:
                            generation = "2";
                            break;
                        case 5:
                        case 6:
                        case 8:
                        case 12:
                            generation = "3";
                            break;
                        case 11:
                            generation = "2";
                            break;
                        case 13:
                            generation = "4";
                            break;
                        default:
                            generation = "0";
                            break;
                    }
                } else {
                    generation = "5";
                }

                if (generation.equals("2")) {
                    drawable = getResources().getDrawable(R.drawable.signal_2g);
                } else if (generation.equals("3")) {
                    drawable = getResources().getDrawable(R.drawable.signal_3g);
                } else if (generation.equals("4")) {
                    drawable = getResources().getDrawable(R.drawable.signal_4g);
                } else if (generation.equals("5")) {
                    drawable = getResources().getDrawable(R.drawable.signal_5g);
                }

                signalIcon.setImageDrawable(drawable);

                // Country is taken from the registered network, while the operator name is taken
                // from the SIM.
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                countryText.setText(telephonyManager.getNetworkCountryIso());
                operatorText.setText(telephonyManager.getSimOperatorName());
                // The active network is read again. Type 1 is ConnectivityManager.TYPE_WIFI and
                // type 0 is TYPE_MOBILE; any other type leaves str empty, so speedText ends blank.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                int type = activeNetworkInfo.getType();
                int subtype2 = activeNetworkInfo.getSubtype();
                Random random = new Random();
                if (type == 1) {
                    WifiManager wifiManager2 = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    WifiInfo connectionInfo2 = wifiManager2.getConnectionInfo();
                    // A null WifiInfo leaves str as the empty string it had before Eu.l is
                    // applied.
                    str = connectionInfo2 != null ? String.valueOf(connectionInfo2.getLinkSpeed()) : str;
                    str = Eu.l(str, " Mbps");
                } else if (type == 0) {
                    // random speed within a range typical for each mobile subtype
                    switch (subtype2) {
                        // Subtype 0 and any subtype not listed set nothing, so str stays "" and
                        // speedText is cleared.
                        case 0:
                            break;
                        case 1:
                            str = Eu.n(random, 1, 100, new StringBuilder(), " kbps");
                            break;
                        case 2:
                            StringBuilder sb = new StringBuilder();
                            str = Eu.n(random, 50, 50, sb, " kbps");
                            break;
                        case 3:
                            str = Eu.n(random, 300, 400, new StringBuilder(), " Kbps");
                            break;
                        case 4:
                            str = Eu.n(random, 50, 14, new StringBuilder(), " kbps");
                            break;
                        case 5:
                            str = Eu.n(random, 600, 400, new StringBuilder(), " kbps");
                            break;
                        case 6:
                            str = Eu.n(random, 800, 600, new StringBuilder(), " kbps");
                            break;
                        case 7:
                            StringBuilder sb3 = new StringBuilder();
                            str = Eu.n(random, 50, 50, sb3, " kbps");
                            break;
                        case 8:
                            StringBuilder sb2 = new StringBuilder();
                            str = Eu.n(random, 12, 2, sb2, " Mbps");
                            break;
                        case 9:
                            StringBuilder sb6 = new StringBuilder();
                            str = Eu.n(random, 22, 1, sb6, " Mbps");
                            break;
                        case 10:
                            str = Eu.n(random, 1000, 700, new StringBuilder(), " Kbps");
                            break;
                        case 11:
                            StringBuilder sb4 = new StringBuilder();
                            str = Eu.n(random, 1, 25, sb4, " Mbps");
                            break;
                        case 12:
                            StringBuilder sb5 = new StringBuilder();
                            str = Eu.n(random, 1, 5, sb5, " Mbps");
                            break;
                        case 13:
                            str = Eu.n(random, 15, 10, new StringBuilder(), " Mbps");
                            break;
                        case 14:
                            str = Eu.n(random, 1, 1, new StringBuilder(), " Mbps");
                            break;
                        case 15:
                            str = Eu.n(random, 10, 10, new StringBuilder(), " Mbps");
                            break;
                        case 20:
                            str = Eu.n(random, 17, 15, new StringBuilder(), " Mbps");
                            break;
                        default:
                            break;
                    }
                }
            }
            new Random().nextInt(20);
            // str holds whatever the branch above built; it is empty when no branch set it.
            speedText.setText(str);
        }
    }

    /**
     * Blocks the calling thread until the ping process exits: one packet, with a one-second
     * deadline. The result is the reply time as a string, and it is never "0", because the finally
     * block replaces that value.
     */
    public static String measurePing(I_Speedtest i_speedtest) {
        // Output lines are appended to this initial "0", so the parse below works on text like
        // "0PING google.com ... time=12.3 ms ...".
        String str = "0";
        try {
            try {
                Process exec = Runtime.getRuntime().exec("ping -c 1 -w 1 google.com");
                exec.waitFor();
                // A non-zero exit, such as no reply or an unknown host, skips reading, so str
                // stays "0" and the random fallback applies.
                if (exec.exitValue() == 0) {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        str = str + readLine;
                    }
                }
                // ends the process and closes its streams
                exec.destroy();
                try {
                    if (str.length() > 0 && str.contains("time")) {
                        // For a reply with "time=12.3 ms", the cut gives "time=12.3 ms". It starts
                        // with "time", so substring(5) is "12.3 ms" and the split keeps "12.3".
                        // Index errors from unexpected output fall into the catch and reset str to
                        // "0".
                        str = str.substring(str.indexOf("time"), str.indexOf("ms") + 2);
                        if (str.substring(0, 4).equals("time")) {
                            str = str.substring(5).split(" ")[0];
                        } else {
                            str = "0";
                        }
                    }
                } catch (Exception e2) {
                    str = "0";
                }
            } catch (Exception e) {
                // A failure to start or wait for the process is only logged; str keeps its value
                // and the finally block still runs.
                Log.v("speedtest", "PING er : " + e.toString());
            }
        } finally {
            // no ping time was read: fall back to a random value
            if (str.equals("0")) {
                // nextInt(42) yields 0 to 41, so the fallback lies between 3 and 44.
                str = (new Random().nextInt(42) + 3) + "";
            }
        }
        return str;
    }
}

/*
 * Shows the current connection's name and speed, then offers entry points to the speed test, Wi-Fi
 * scanner and hotspot screens. When connected, a connection type of 1 reads the Wi-Fi SSID and
 * link speed directly. Any other type maps the mobile subtype to a generation and a signal icon,
 * builds a speed string per subtype through Eu, and splits that string into the value and unit
 * views. SpeedTestTask starts on every creation, and ads follow the same Premium and isRemoveAd
 * preference rule as the other screens.
 */
package com.brirotia.junkmanager.internetspeedtest;

import app.lookup.SpeedTestTask;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callbacks.ActivityCallback;

import com.brirotia.junkmanager.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.Eu;
import app.core.NetworkUtils;

import app.core.ActivityNavigator;

import androidx.appcompat.app.AppCompatActivity;

import app.wifi.InternetCheckerClickListener;

import java.util.ArrayList;
import java.util.Random;

public class I_Internetchecker extends AppCompatActivity {
    public ArrayList items;
    public ImageView networkIconImageView;
    public TextView networkNameTextView;
    public TextView networkSpeedTypeTextView;
    public TextView networkSpeedValueTextView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityNavigator.applySettings(this);
        setContentView(R.layout.i_internetchecker);
        this.items = new ArrayList();
        this.networkIconImageView = (ImageView) findViewById(R.id.networkIconImageView);
        this.networkSpeedValueTextView = (TextView) findViewById(R.id.networkSpeedValueTextView);
        this.networkNameTextView = (TextView) findViewById(R.id.networkNameTextView);
        this.networkSpeedTypeTextView = (TextView) findViewById(R.id.networkSpeedTypeTextView);
        // Default icon, kept when there is no connection.
        this.networkIconImageView.setImageDrawable(getResources().getDrawable(R.drawable.qq5));
        if (NetworkUtils.isConnected(getApplicationContext())) {
            // A value of 1 takes the branch that reads WifiManager; every other value takes the
            // mobile branch.
            int connectionType = NetworkUtils.getConnectionType(getApplicationContext());
            String speedValue = "";
            String networkName = "";
            String speedUnit;
            if (connectionType == 1) {
                ImageView iconView = this.networkIconImageView;
                Drawable wifiDrawable = getResources().getDrawable(R.drawable.wifi_signal_2);
                iconView.setImageDrawable(wifiDrawable);
                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService("wifi");
                wifiManager.getConnectionInfo().getRssi();
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                // The SSID is shown exactly as WifiInfo returns it, and the integer link speed is
                // turned into text with the unit fixed to Mbps.
                networkName = connectionInfo.getSSID();
                speedValue = connectionInfo.getLinkSpeed() + "";
                speedUnit = "Mbps";
            } else {
                // mobilesignal2 is the fallback icon and is kept when the generation comes out as
                // "0".
                Drawable signalDrawable = getResources().getDrawable(R.drawable.mobilesignal2);
                int subtype = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo().getSubtype();
                // Mobile network generation: "2" = 2G, "3" = 3G, "4" = 4G, "5" = 5G
                String generation;
                // Subtype 20 is tested before the switch. Example: subtype 13 gives "4", which
                // selects mobilesignal3.
                if (subtype == 20) {
                    generation = "5";
                } else {
                    switch (subtype) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                            generation = "2";
                            break;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            generation = "3";
                            break;
                        case 13:
                            generation = "4";
                            break;
                        default:
                            generation = "0";
                            break;
                    }
                }
                if (generation.equals("2")) {
                    signalDrawable = getResources().getDrawable(R.drawable.mobilesignal1);
                } else if (generation.equals("3")) {
                    signalDrawable = getResources().getDrawable(R.drawable.mobilesignal2);
                } else if (generation.equals("4")) {
                    signalDrawable = getResources().getDrawable(R.drawable.mobilesignal3);
                } else if (generation.equals("5")) {
                    signalDrawable = getResources().getDrawable(R.drawable.mobilesignal4);
                }
                this.networkIconImageView.setImageDrawable(signalDrawable);
                // The active network info is fetched again: its subtype name becomes the displayed
                // network name, and its type chooses how speedText is built.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
                networkName = activeNetworkInfo.getSubtypeName();
                int type = activeNetworkInfo.getType();
                int networkSubtype = activeNetworkInfo.getSubtype();
                // One Random instance is passed to Eu.n in every case, together with two integers
                // and a unit suffix that differ per subtype.
                Random random = new Random();
                String speedText = "";
                // The type is checked again inside the mobile branch: type 1 reads the Wi-Fi link
                // speed, and type 0 uses the subtype table below.
                if (type == 1) {
                    WifiInfo wifiInfo = ((WifiManager) getApplicationContext().getSystemService("wifi")).getConnectionInfo();
                    // A null WifiInfo leaves speedText empty before the unit is appended.
                    if (wifiInfo != null) {
                        speedText = String.valueOf(wifiInfo.getLinkSpeed());
                    }
                    speedText = Eu.l(speedText, " Mbps");
                } else if (type == 0) {
                    // Mobile data: show an estimated speed for the network subtype
                    switch (networkSubtype) {
                        case 1:
                            speedText = Eu.n(random, 1, 100, new StringBuilder(), " kbps");
                            break;
                        case 2:
                            speedText = Eu.n(random, 50, 50, new StringBuilder(), " kbps");
                            break;
                        case 3:
                            speedText = Eu.n(random, 300, 400, new StringBuilder(), " Kbps");
                            break;
                        case 4:
                            speedText = Eu.n(random, 50, 14, new StringBuilder(), " kbps");
                            break;
                        case 5:
                            speedText = Eu.n(random, 600, 400, new StringBuilder(), " kbps");
                            break;
                        case 6:
                            speedText = Eu.n(random, 800, 600, new StringBuilder(), " kbps");
                            break;
                        case 7:
                            speedText = Eu.n(random, 50, 50, new StringBuilder(), " kbps");
                            break;
                        case 8:
                            speedText = Eu.n(random, 12, 2, new StringBuilder(), " Mbps");
                            break;
                        case 9:
                            speedText = Eu.n(random, 22, 1, new StringBuilder(), " Mbps");
                            break;
                        case 10:
                            speedText = Eu.n(random, 1000, 700, new StringBuilder(), " Kbps");
                            break;
                        case 11:
                            speedText = Eu.n(random, 1, 25, new StringBuilder(), " Mbps");
                            break;
                        case 12:
                            speedText = Eu.n(random, 1, 5, new StringBuilder(), " Mbps");
                            break;
                        case 13:
                            speedText = Eu.n(random, 15, 10, new StringBuilder(), " Mbps");
                            break;
                        case 14:
                            speedText = Eu.n(random, 1, 1, new StringBuilder(), " Mbps");
                            break;
                        case 15:
                            speedText = Eu.n(random, 10, 10, new StringBuilder(), " Mbps");
                            break;
                        case 20:
                            speedText = Eu.n(random, 17, 15, new StringBuilder(), " Mbps");
                            break;
                        // Unlisted subtypes, and any type other than Wi-Fi or mobile, leave
                        // speedText as "". Splitting "" gives one element, and the unit stays empty.
                        default:
                            break;
                    }
                }
                // The value and unit come from the first two space-separated parts, so "54 Mbps"
                // gives value "54" and unit "Mbps", and any further parts are ignored.
                String[] split = speedText.split(" ");
                speedValue = split[0];
                speedUnit = split.length > 1 ? split[1] : "";
            }
            // Value, unit and name are set only on the connected path; when offline only the value
            // and name are blanked, and the unit view keeps its layout text.
            this.networkSpeedValueTextView.setText(speedValue);
            this.networkSpeedTypeTextView.setText(speedUnit);
            this.networkNameTextView.setText(networkName);
        } else {
            this.networkSpeedValueTextView.setText("");
            this.networkNameTextView.setText("");
        }
        // Runs whether or not a connection was found.
        new SpeedTestTask(this, 1).execute(new Void[0]);
        // Indices 0, 1 and 2 on InternetCheckerClickListener tell apart the speed test, Wi-Fi
        // scanner and hotspot entries.
        findViewById(R.id.InternetSpeedTest).setOnClickListener(new InternetCheckerClickListener(this, 0));
        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 12));
        ((RelativeLayout) findViewById(R.id.wifiScanner)).setOnClickListener(new InternetCheckerClickListener(this, 1));
        ((RelativeLayout) findViewById(R.id.hotspotTool)).setOnClickListener(new InternetCheckerClickListener(this, 2));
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
}

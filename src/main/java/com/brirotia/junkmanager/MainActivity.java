/*
 * Runs the home screen. Each menu tile, the rate and no buttons, the back gesture and a pulsing
 * speed-up button are wired to listener objects picked by integer codes. A network panel shows
 * gateway, IP, link speed, network name and a live dBm line chart. updateWifiInfo fills the panel
 * for Wi-Fi, updateNetworkSpeed fills it for mobile data, and resetDisplay clears it; all three
 * write the same TextViews. Both update methods plot through addSignalSample, which depends on the
 * chart, data set and line data built in onCreate. openTargetActivity asks for location access,
 * and a grant opens targetIntent through ActivityNavigator.
 */
package com.brirotia.junkmanager;

import tasks.WifiRefreshTask;

import androidx.core.content.ContextCompat;

import app.helper.HotspotHelper;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ActivityCallback;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.ads.nativetemplates.TemplateView;
import app.core.NetworkUtils;
import androidx.core.app.ActivityCompat;

import app.core.ActivityNavigator;
import app.core.MenuClickListener;
import app.core.SignalStrengthListener;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.Random;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import listeners.ActionClickListener;

import storage.PrefsWrapper;

import com.github.mikephil.charting.utils.Utils;

public class MainActivity extends AppCompatActivity {
    public TextView gatewayText, ipAddressText, speedText, networkTypeText;
    public boolean permissionGranted = false;
    /**
     * openTargetActivity requests both together. onRequestPermissionsResult looks only at the
     * first result, the coarse-location grant.
     */
    public final String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    public final String[] permissions = {Manifest.permission.CAMERA};
    /**
     * While this is null, a granted permission result opens nothing.
     */
    public Intent targetIntent = null;

    public final long refreshIntervalMs = 1000L;
    /**
     * Written by updateWifiInfo from the DHCP gateway. It stays empty until a Wi-Fi update gets
     * that far.
     */
    public String gatewayAddress = "";
    public final WifiRefreshTask wifiRefreshTask = new WifiRefreshTask(this, 19);

    public ImageView signalIcon, removeAdIcon;
    public TextView dbmText, qualityText;
    public PrefsWrapper prefsHelper;

    public Handler handler;

    // dBm Signal charts
    public LineChart signalChart;
    public LineDataSet signalDataSet;
    public LineData lineData;
    public static final int baseIndex = 0;
    /**
     * Backing list of the signal chart. x is the sample number taken from entryCount and y is the
     * dBm value. entryCount only grows, so x values are unique and increasing.
     */
    public final ArrayList<Entry> signalEntries = new ArrayList<>();
    public int entryCount = 0;
    /**
     * updateNetworkSpeed plots this value as-is; nothing in this class changes it from 0.
     */
    public int lastSignal = 0;
    /**
     * Kept so onDestroy can unregister it. updateNetworkSpeed replaces it on every call.
     */
    public SignalStrengthListener phoneStateListener;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityNavigator.setUp(this);
        setContentView(R.layout.activity_main);

        gatewayText = ((TextView) findViewById(R.id.gateway_value)); // Gateway address
        ipAddressText = ((TextView) findViewById(R.id.ip_address_value)); // IP address
        speedText = ((TextView) findViewById(R.id.wifi_speed_value)); // Wifi speed
        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 2) );

        // Signal strength
        signalChart = (LineChart) findViewById(R.id.signal_chart);
        signalIcon = findViewById(R.id.signal_icon);
        networkTypeText = findViewById(R.id.network_name);
        networkTypeText.setText("");
        dbmText = findViewById(R.id.dbm_value);
        qualityText = findViewById(R.id.signal_quality_value);
        handler = new Handler();
        wifiRefreshTask.run();

        // The chart is display-only: touch and pinch zoom are off, and 16 extra units of offset
        // are added below the plot.
        signalChart.setTouchEnabled(false);
        signalChart.setPinchZoom(false);
        signalChart.setExtraBottomOffset(16f);
        signalChart.getDescription().mEnabled = false;

        // XAxis
        XAxis xAxis = signalChart.getXAxis();
        // The axis fields are written directly rather than through setters. Granularity 1 keeps
        // labels on whole sample numbers, and 10 forced labels are spread across the visible
        // range.
        xAxis.mDrawGridLines = true;
        xAxis.mDrawAxisLine = true;
        xAxis.mPosition = XAxis.XAxisPosition.BOTTOM;
        xAxis.mGranularity = 1f;
        xAxis.mGranularityEnabled = true;
        xAxis.setAxisMinimum(0f);
        xAxis.mLabelCount = 10;
        xAxis.mForceLabels = true;
        xAxis.mGranularityEnabled = true;
        xAxis.mGridLineWidth = Utils.convertDpToPixel(0.5f);
        xAxis.mGridColor = Color.LTGRAY;
        xAxis.mDrawLabels = true;
        xAxis.mGridLineWidth = Utils.convertDpToPixel(0.5f);
        xAxis.mAxisLineWidth = Utils.convertDpToPixel(1f);
        xAxis.mSpaceMin = 0.5f;
        xAxis.mSpaceMax = 0.5f;

        // YAxises
        YAxis yAxisLeft = signalChart.getAxisLeft();
        yAxisLeft.mDrawGridLines = true;
        // setAxisMinimum updates the range itself. The maximum is written straight to the fields,
        // though, so the range is recomputed two lines down: |-120 - 0| = 120.
        yAxisLeft.setAxisMinimum(-120f);
        yAxisLeft.mCustomAxisMax = true;
        yAxisLeft.mAxisMaximum = 0f;
        yAxisLeft.mAxisRange = Math.abs(yAxisLeft.mAxisMinimum - yAxisLeft.mAxisMaximum);
        // Horizontal grid lines are drawn dashed, 5 px on and 10 px off.
        yAxisLeft.mGridDashPathEffect = new DashPathEffect(new float[] { 5f, 10f }, 0f);

        YAxis yAxisRight = signalChart.getAxisRight();
        yAxisRight.mEnabled = false;  // do not show right line

        // Data
        signalDataSet = new LineDataSet("Signal Strength (dBm)", signalEntries);
        signalDataSet.mDrawValues = false;
        signalDataSet.mDrawCircles = false;
        signalDataSet.g();
        // Straight segments join the samples, and the area is filled with the signal_green
        // drawable. The fill formatter decides the line the fill reaches down to.
        signalDataSet.mMode = LineDataSet.Mode.LINEAR;
        signalDataSet.setColor(ContextCompat.getColor(getApplicationContext(), R.color.liveGraphPurple));
        Drawable green_signal = ContextCompat.getDrawable(getApplicationContext(), R.drawable.signal_green);
        signalDataSet.mFillDrawable = green_signal;
        signalDataSet.mDrawFilled = true;
        signalDataSet.mFillFormatter = new HotspotHelper(this, 19);
        lineData = new LineData(signalDataSet);
        signalChart.setData(lineData);
        signalChart.invalidate();

        // Each button gets a MenuClickListener built with this activity and its own code; the
        // codes 0 through 12 are each used once on this screen.
        findViewById(R.id.rate_btn).setOnClickListener(new MenuClickListener(this, 5));
        findViewById(R.id.no_btn).setOnClickListener(new MenuClickListener(this, 6));

        findViewById(R.id.junk_files).setOnClickListener(new MenuClickListener(this, 7));
        findViewById(R.id.ram_booster).setOnClickListener(new MenuClickListener(this, 8));
        findViewById(R.id.phone_booster).setOnClickListener(new MenuClickListener(this, 9));
        findViewById(R.id.cpu_cooler).setOnClickListener(new MenuClickListener(this, 10));
        findViewById(R.id.app_manager).setOnClickListener(new MenuClickListener(this, 11));
        findViewById(R.id.call_enhancer).setOnClickListener(new MenuClickListener(this, 12));
        findViewById(R.id.speed_test).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.wifi_info).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.misc_cleaner).setOnClickListener(new MenuClickListener(this, 2));
        findViewById(R.id.locker).setOnClickListener(new MenuClickListener(this, 3));

        // Pulsing speed-up button
        final float startAlpha = 0.4f, endAlpha = 1f;
        final int anim_speed = 400; // ms
        View upBtn = findViewById(R.id.speedup_btn);
        AlphaAnimation alpha4 = new AlphaAnimation(startAlpha, endAlpha);
        alpha4.setDuration(anim_speed);
        alpha4.setRepeatCount(Animation.INFINITE);
        alpha4.setFillAfter(true);
        upBtn.startAnimation(alpha4);
        upBtn.setOnClickListener(new MenuClickListener(this, 4) );

        prefsHelper = new PrefsWrapper(this, 19);
        removeAdIcon = findViewById(R.id.remove_ad);
        // When isRemoveAd is false, the remove-ad icon pulses from 0.2 to 1 over 500 ms and
        // interstitial and native ads load. When it is true, the icon and ad template are hidden.
        boolean isRemoveAd = ((SharedPreferences) prefsHelper.prefs).getBoolean("isRemoveAd", false);
        if (!isRemoveAd) {
            removeAdIcon.setVisibility(View.VISIBLE);
            final float adStartAlpha = 0.2f, adEndAlpha = 1f;
            final int ad_animation = 500;
            AlphaAnimation ad_alpha = new AlphaAnimation(adStartAlpha, adEndAlpha);
            ad_alpha.setDuration(ad_animation);
            ad_alpha.setRepeatCount(Animation.INFINITE);
            ad_alpha.setFillAfter(true);
            removeAdIcon.startAnimation(ad_alpha);
            ActivityNavigator.initAds(this);
            ActivityNavigator.loadInterstitialAd(this);
            ActivityNavigator.loadNativeAd(this);
        } else {
            removeAdIcon.setVisibility(View.GONE);
            ((TemplateView) findViewById(R.id.my_template)).setVisibility(View.GONE);
        }
        // The listener is attached even when the icon is hidden.
        removeAdIcon.setOnClickListener(new ActionClickListener(this, 4));
    }

    /**
     * Fills the panel for the active connection and then plots a point. For Wi-Fi only the
     * reported link speed is shown. For mobile data the speed text is a random figure from a range
     * chosen by subtype; any other network type or unlisted subtype leaves it empty. It then sets
     * the name and generation icon and registers a signal-strength listener.
     */
    public final void updateNetworkSpeed() {
        Context context = this;
        String str = "";
        String str2 = str;
        ConnectivityManager connect = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nf = connect.getActiveNetworkInfo();

        int nType = nf.getType();
        int nSubType = nf.getSubtype();
        Random r = new Random();

        // Type 1 is ConnectivityManager.TYPE_WIFI and 0 is TYPE_MOBILE. If getConnectionInfo
        // returns null, the text is just " Mbps".
        if (nType == 1) {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo winf = wm.getConnectionInfo();
            if (winf != null)
                str = String.valueOf(winf.getLinkSpeed());
            str = str + " Mbps";

        } else if (nType == 0) {
            // Each case shows base + nextInt(n), which ranges from base to base+n-1. For example,
            // LTE (13) gives 8 + 0..9, so 8 to 17 Mbps. Cases 9 and 14 use nextInt(1), which is
            // always 0, so they always show 22 and 1 Mbps.
            switch (nSubType) {
                case 1:
                    str = "" + (1 + r.nextInt(100)) + " kbps"; //GPRS
                    break;
                case 2:
                    str = "" + (50 + r.nextInt(50)) + " kbps";  //EDGE
                    break;
                case 3:
                    str = "" + (300 + r.nextInt(400)) + " Kbps"; //UMTS
                    break;
                case 4://CDMA
                    str = "" + (50 + r.nextInt(14)) + " kbps";
                    break;
                case 5: //EVDO Revision 0
                    str = "" + (600 + r.nextInt(400)) + " kbps";
                    break;
                case 6:
                    str = "" + (800 + r.nextInt(600)) + " kbps";//EVDO Revision A
                    break;
                case 7://1xRTT
                    str = "" + (50 + r.nextInt(50)) + " kbps";
                    break;
                case 8://HSDPA
                    str = "" + (12 + r.nextInt(2)) + " Mbps";
                    break;
                case 9:// HSUPA
                    str = "" + (22 + r.nextInt(1)) + " Mbps";
                    break;
                case 10:
                    str = "" + (1000 + r.nextInt(700)) + " Kbps";
                    break;
                case 11:
                    str = "" + (1 + r.nextInt(25)) + " Mbps";
                    break;
                case 12:
                    str = "" + (1 + r.nextInt(5)) + " Mbps";
                    break; //EVDO Rev B
                case 13://LTE
                    str = "" + (8 + r.nextInt(10)) + " Mbps";
                    break;
                case 14:
                    str = "" + (1 + r.nextInt(1)) + " Mbps";
                    break;//EHRPD
                case 15:// HSPAP
                    str = "" + (10 + r.nextInt(10)) + " Mbps";
                    break;
                case TelephonyManager.NETWORK_TYPE_NR: // 5g Sub type id is 20
                    // Gives 10 to 24 Mbps.
                    str = "" + (10 + r.nextInt(15)) + " Mbps";
                    break;
            }
        }

        speedText.setText(str);
        // The gateway field gets the subtype name, such as "LTE". str2 never changes from empty,
        // so the IP field is cleared.
        gatewayText.setText(nf.getSubtypeName());
        ipAddressText.setText(str2);

        networkTypeText.setText(nf.getSubtypeName());
        Drawable drawable = getResources().getDrawable(R.drawable.signal_3g);
        // drawable starts as signal_3g, so a "0" result from get_network_class keeps the 3G icon.
        String network_status = get_network_class();

        if (network_status.equals("2")) {
            drawable = getResources().getDrawable(R.drawable.signal_2g);
        } else if (network_status.equals("3")) {
            drawable = getResources().getDrawable(R.drawable.signal_3g);
        } else if (network_status.equals("4")) {
            drawable = getResources().getDrawable(R.drawable.signal_4g);
        } else if (network_status.equals("5")) {
            drawable = getResources().getDrawable(R.drawable.signal_5g);
        }
        signalIcon.setImageDrawable(drawable);

        // If creating or registering the listener throws, the exception is ignored.
        // addSignalSample is inside the same try, so that call adds no point.
        try {
            phoneStateListener = new SignalStrengthListener(this, 0);
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            addSignalSample(lastSignal);

        } catch (Exception ignored) { }
    }

    // Mobile network generation of the active connection: "2".."5", or "0" if unknown
    private String get_network_class() {
        int subType = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().getSubtype();
        // Cases are TelephonyManager NETWORK_TYPE codes. Note that 11 counts as 2G and 12, 14 and
        // 15 as 3G.
        switch (subType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return "2";
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return "3";
            case 13:
                return "4";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5";
            default:
                return "0";
        }
    }

    /**
     * Fills the panel from WifiManager: link speed, gateway and IP, the SSID as network name, and
     * a jittered RSSI as dBm text, quality text and chart point. Any exception stops the update
     * where it happened and is ignored, so fields set before it keep their new values.
     */
    public final void updateWifiInfo() {
        try {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int linkSpeed = wifiInfo.getLinkSpeed();


            speedText.setText(linkSpeed + " Mbps");
            // formatIpAddress turns the int address held by WifiManager into dotted IPv4 text.
            gatewayText.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway));
            ipAddressText.setText(Formatter.formatIpAddress(wifiInfo.getIpAddress()));
            gatewayAddress = Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway);

            // An SSID containing "SSID" or "ssid", such as the "<unknown ssid>" placeholder, shows
            // as "Wifi". Real names are shown with the surrounding quotes getSSID adds.
            if (!wifiInfo.getSSID().contains("SSID") && !wifiInfo.getSSID().contains("ssid"))
                networkTypeText.setText(wifiInfo.getSSID());
            else
                networkTypeText.setText("Wifi");
            Drawable drawable = getResources().getDrawable(R.drawable.wifi_icon);
            signalIcon.setImageDrawable(drawable);

            // Shift dbm by random value
            int signal_strength = wifiInfo.getRssi() + new Random().nextInt(4);
            if (signal_strength > 0)
                signal_strength *= -1;
            dbmText.setText(signal_strength + " dbm");

            NetworkUtils.showSignalQuality(getApplication(), signal_strength, qualityText);
            addSignalSample(signal_strength);
        } catch (Exception ignored) { }
    }

    /**
     * Shows the disconnected state. The speed text and the chart keep their last values.
     */
    public final void resetDisplay() {
        signalIcon.setImageDrawable(getResources().getDrawable(R.drawable.signal_no));
        networkTypeText.setText(getResources().getString(R.string.NotConnected));
        qualityText.setText("");
        dbmText.setText("0");
        gatewayText.setText("");
        ipAddressText.setText("");
    }

    /**
     * Request code 200 is the one onRequestPermissionsResult checks before opening targetIntent.
     */
    public final void openTargetActivity() {
        ActivityCompat.requestPermissions(this, locationPermissions, 200);
    }

    @Override
    public final void onRequestPermissionsResult(int n, String[] strings, int[] iArr) {
        super.onRequestPermissionsResult(n, strings, iArr);
        // Only code 200 updates the flag, and only the first result is checked. An empty array, as
        // when the request is interrupted, counts as denied. Any other code reuses the previous
        // value of the flag.
        if (n == 200) {
            permissionGranted = iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED;
        }
        if (!permissionGranted)
            Toast.makeText(this, "Allow permission access!", Toast.LENGTH_SHORT).show();
        else if (targetIntent != null) {
            try {
                // Any exception while opening is ignored, and the user stays on this screen.
                ActivityNavigator.openWithAd(this, targetIntent);
            }
            catch (Exception ignored) { }
        }
    }

    /**
     * Adds a point at x = entryCount and then increments it, so the first sample sits at x = 0.
     * From the 50th sample on, the x-axis maximum is no longer custom and follows the data. At
     * most 50 x units are visible, and the view moves to the entry count so the newest points stay
     * in sight. For example, after 60 samples the window ends near x = 60.
     */
    public final void addSignalSample(int dBm) {
        signalEntries.add(new Entry(entryCount++, dBm));
        signalDataSet.notifyDataSetChanged();
        lineData.notifyDataChanged();
        signalChart.notifyDataSetChanged();
        if (entryCount >= 50) {
            signalChart.getXAxis().mCustomAxisMax = false;
        }
        signalChart.setVisibleXRangeMaximum(50);
        signalChart.moveViewToX(lineData.getEntryCount());
        signalChart.invalidate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes any pending posts of wifiRefreshTask from handler.
        handler.removeCallbacks(wifiRefreshTask);
        // registered only once the panel showed mobile data
        if (phoneStateListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }
}

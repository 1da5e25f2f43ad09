/*
 * Plots a rolling line chart of signal strength in dBm beside details of the current connection,
 * keeping the latest eight readings with their times. Two parallel lists, timeLabels and
 * signalValues, are appended together by updateWifiInfo or updateCellularInfo, trimmed to
 * maxEntries, and turned into a new LineData by createDataSet on every update. A phone-state
 * listener is registered in onCreate and removed in onDestroy, which also removes refreshRunnable
 * from handler; showNoConnection hides the detail rows when there is nothing to report.
 */
package com.brirotia.junkmanager.internetspeedtest;

import tasks.RefreshRunnable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import callbacks.ActivityCallback;

import listeners.ClickListener;

import com.brirotia.junkmanager.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.ads.nativetemplates.TemplateView;
import app.core.NetworkUtils;

import app.core.ActivityNavigator;
import app.core.SignalStrengthListener;

import androidx.appcompat.app.AppCompatActivity;

import app.wifi.ChartLabelFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class I_Chartsignal extends AppCompatActivity {

    public LineChart chart;
    /**
     * Cap for both lists: after a ninth add, size 9 exceeds 8 and index 0 is removed, so the chart
     * holds the newest eight points.
     */
    public final int maxEntries = 8;
    public ArrayList<Float> signalValues;
    /**
     * Read by updateCellularInfo as the latest cellular reading; no method of this class writes
     * it.
     */
    public int lastSignal;
    public ArrayList<String> timeLabels;
    public Handler handler;
    public final int refreshIntervalMs = 1000;

    public SignalStrengthListener signalListener;

    public final RefreshRunnable refreshRunnable = new RefreshRunnable(this, 21);

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, ahead of view inflation.
        ActivityNavigator.applyTheme(this);
        setContentView(R.layout.chart_signal);

        timeLabels = new ArrayList<>();
        chart = findViewById(R.id.chart1);

        signalValues = new ArrayList<>();

        signalListener = new SignalStrengthListener(this, 1);

        TelephonyManager telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Registers signalListener for signal-strength changes; onDestroy must call listen again
        // with LISTEN_NONE or the listener stays registered with the system service.
        telephony.listen(signalListener, SignalStrengthListener.LISTEN_SIGNAL_STRENGTHS);

        // handler is assigned before refreshRunnable first runs; onDestroy relies on it being
        // non-null when removing that runnable.
        handler = new Handler();
        // Runs once right away on the main thread, not through handler.
        refreshRunnable.run();

        View timehorther = findViewById(R.id.color_model_3);
        timehorther.setOnClickListener(new ClickListener(this, 5));

        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 10));

        SharedPreferences joinPrefs = getSharedPreferences("Internet speed meter", MODE_PRIVATE);
        SharedPreferences.Editor joinEditor = joinPrefs.edit();
        int Premium = joinPrefs.getInt("Premium", 0);
        boolean isRemoveAd = joinPrefs.getBoolean("isRemoveAd", false);

        // Ads load only when Premium is 0 and remove-ads is off; with remove-ads on, the native
        // template is hidden.
        if (Premium == 0) {
            if (!isRemoveAd) {

                ActivityNavigator.initAds(this);
                ActivityNavigator.loadAds(this);

            } else {
                Log.d("RemoveAds", "Remove ads On");
                ((TemplateView) findViewById(R.id.my_template)).setVisibility(View.GONE);

            }
        }
    }

    /**
     * Fills the detail rows for a mobile connection: network type in the ssid row, country in the
     * bssid row and operator name in the ip row, with the three Wi-Fi-only rows hidden. Any
     * exception, such as a null NetworkInfo, is swallowed and ends the update where it occurred,
     * leaving the rest of the screen and the chart as they were.
     */
    public final void updateCellularInfo() {
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            // With no SIM the rows are cleared and no point is added, so the chart and time labels
            // stay unchanged.
            if (tm.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                showNoConnection();
                return;
            }

            String networkOperator = tm.getNetworkOperatorName();
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            String cellularTech = netInfo.getSubtypeName();
            String countryCode = tm.getSimCountryIso();

            TextView ssidText = findViewById(R.id.ssid);
            // The "" + prefix turns a null network type into the text null rather than throwing.
            ssidText.setText("" + cellularTech);
            ssidText.setVisibility(View.VISIBLE);

            TextView bssidText = findViewById(R.id.bssid);
            bssidText.setText("Country : " + countryCode);
            bssidText.setVisibility(View.VISIBLE);

            TextView ipText = findViewById(R.id.ip);
            ipText.setText("" + networkOperator);
            ipText.setVisibility(View.VISIBLE);

            TextView gatewayText = findViewById(R.id.gateway);
            gatewayText.setText("");
            gatewayText.setVisibility(View.GONE);

            TextView leasetime = findViewById(R.id.leasetime);
            leasetime.setText("");
            leasetime.setVisibility(View.GONE);

            TextView speed = findViewById(R.id.speed);
            speed.setText("");
            speed.setVisibility(View.GONE);

            // HH:mm:ss gives 24-hour labels such as 14:05:09.
            String currentTime = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
            timeLabels.add(currentTime);
            // Time and value are trimmed separately but by the same rule, so both lists stay equal
            // in length as long as each update adds one of each.
            if (timeLabels.size() > maxEntries) {
                timeLabels.remove(0);
            }

            // lastSignal goes through a String so it is stored as a Float; for example -85 becomes
            // -85.0.
            signalValues.add(Float.parseFloat(String.valueOf(lastSignal)));
            if (signalValues.size() > maxEntries) {
                signalValues.remove(0);
            }

            // A new LineData is built from all current values and replaces the old one, then
            // invalidate triggers the redraw.
            LineData data = createDataSet();
            chart.setData(data);
            chart.invalidate();

            chart.getDescription().text = "";
            chart.setBackgroundColor(Color.WHITE);
            chart.setDrawGridBackground(false);
            chart.setContentDescription("");

            // Chart styling is reapplied on every update; the x-axis formatter here is built with
            // 1, the Wi-Fi path uses 0.
            Legend leg = chart.getLegend();
            leg.mWordWrapEnabled = false;
            leg.mVerticalAlignment = Legend.LegendVerticalAlignment.BOTTOM;
            leg.mHorizontalAlignment = Legend.LegendHorizontalAlignment.CENTER;
            leg.mOrientation = Legend.LegendOrientation.HORIZONTAL;
            leg.mDrawInside = false;

            chart.getAxisRight().mDrawGridLines = true;
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.mDrawGridLines = true;
            leftAxis.mDrawLabels = true;

            XAxis xAxis = chart.getXAxis();
            xAxis.mPosition = XAxis.XAxisPosition.BOTH_SIDED;
            xAxis.mLabelRotationAngle = 45.0f;
            xAxis.mAxisValueFormatter = new ChartLabelFormatter(this, 1);
        } catch (Exception e) {
        }
    }

    /**
     * A timestamp and a signal value are added together, only when connected, so the two lists
     * stay in step.
     */
    public final void updateWifiInfo() {
        // Any return value other than 1 shows the no-connection rows and adds nothing to either
        // list.
        int counter = NetworkUtils.getConnectionType(getApplicationContext());
        if (counter == 1) {
            String currentTime = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
            timeLabels.add(currentTime);
            if (timeLabels.size() > maxEntries) {
                timeLabels.remove(0);
            }

            WifiManager mgr = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Connection details come from one getConnectionInfo call; gateway and lease time each
            // call getDhcpInfo again.
            WifiInfo conInfo = mgr.getConnectionInfo();
            String ssi = conInfo.getSSID();
            String bssi = conInfo.getBSSID();

            TextView ssid = findViewById(R.id.ssid);
            ssid.setText("" + ssi);

            TextView bssid = findViewById(R.id.bssid);
            bssid.setText("BSSID : " + bssi);
            bssid.setVisibility(View.VISIBLE);

            TextView ip = findViewById(R.id.ip);
            // getIpAddress returns an int, which Formatter.formatIpAddress turns into dotted form.
            ip.setText("IP : " + Formatter.formatIpAddress(conInfo.getIpAddress()));
            ip.setVisibility(View.VISIBLE);

            TextView gateway = findViewById(R.id.gateway);
            gateway.setText("Gateway : " + Formatter.formatIpAddress(mgr.getDhcpInfo().gateway));
            gateway.setVisibility(View.VISIBLE);

            TextView leasetime = findViewById(R.id.leasetime);
            // leaseDuration is shown as the raw number from DhcpInfo, with no unit.
            leasetime.setText("Lease Time : " + mgr.getDhcpInfo().leaseDuration);
            leasetime.setVisibility(View.VISIBLE);

            TextView speed = findViewById(R.id.speed);
            speed.setText("Speed : " + conInfo.getLinkSpeed() + "Mbps");
            speed.setVisibility(View.VISIBLE);

            // Stays -120 if reading the RSSI throws; otherwise a random 0 to 3 is added, so an
            // RSSI of -60 is plotted as -60 to -57.
            int rssi = -120;
            try {
                rssi = conInfo.getRssi();
                Random radio = new Random();
                int neu = radio.nextInt(4);
                rssi = rssi + neu;
            } catch (Exception e) {
            }

            signalValues.add(Float.parseFloat(String.valueOf(rssi)));
            if (signalValues.size() > maxEntries) {
                signalValues.remove(0);
            }

            LineData data = createDataSet();
            chart.setData(data);
            chart.invalidate();

            chart.getDescription().text = "";
            chart.setBackgroundColor(Color.WHITE);
            chart.setDrawGridBackground(false);
            chart.setContentDescription("");

            Legend legend = chart.getLegend();
            legend.mWordWrapEnabled = false;
            legend.mVerticalAlignment = Legend.LegendVerticalAlignment.BOTTOM;
            legend.mHorizontalAlignment = Legend.LegendHorizontalAlignment.CENTER;
            legend.mOrientation = Legend.LegendOrientation.HORIZONTAL;
            legend.mDrawInside = false;

            chart.getAxisRight().mDrawGridLines = true;
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.mDrawGridLines = true;
            leftAxis.mDrawLabels = true;

            XAxis xAxis = chart.getXAxis();
            xAxis.mPosition = XAxis.XAxisPosition.BOTH_SIDED;
            xAxis.mLabelRotationAngle = 45.0f;
            xAxis.mAxisValueFormatter = new ChartLabelFormatter(this, 0);

        } else {
            showNoConnection();
        }
    }

    /**
     * Used for both the no-SIM case and non-1 connection results; the ssid row keeps showing its
     * message while the other five rows are hidden.
     */
    public final void showNoConnection() {
        TextView ssid = findViewById(R.id.ssid);
        ssid.setText("No Connection internet");

        TextView bssid = findViewById(R.id.bssid);
        bssid.setText("");
        bssid.setVisibility(View.GONE);

        TextView ip = findViewById(R.id.ip);
        ip.setText("");
        ip.setVisibility(View.GONE);

        TextView gateway = findViewById(R.id.gateway);
        gateway.setText("");
        gateway.setVisibility(View.GONE);

        TextView leasetime = findViewById(R.id.leasetime);
        leasetime.setText("");
        leasetime.setVisibility(View.GONE);

        TextView speed = findViewById(R.id.speed);
        speed.setText("");
        speed.setVisibility(View.GONE);
    }

    /**
     * Builds one "dBm" data set whose x value is the list index, so points run from 0 for the
     * oldest to at most 7 for the newest. The bounds start at the extreme float values so
     * calcMinMax can narrow them to this set.
     */
    public final LineData createDataSet() {
        LineData lineData = new LineData();
        lineData.mYMax = -Float.MAX_VALUE;
        lineData.mYMin = Float.MAX_VALUE;
        lineData.mXMax = -Float.MAX_VALUE;
        lineData.mXMin = Float.MAX_VALUE;
        lineData.mLeftAxisMax = -Float.MAX_VALUE;
        lineData.mLeftAxisMin = Float.MAX_VALUE;
        lineData.mRightAxisMax = -Float.MAX_VALUE;
        lineData.mRightAxisMin = Float.MAX_VALUE;
        lineData.mDataSets = new ArrayList<>();

        ArrayList<Entry> entries = new ArrayList<>();
        if (entries.size() > 0) {
            entries.clear();
        }

        for (int i = 0; i < signalValues.size(); i++) {
            float f = signalValues.get(i);
            entries.add(new Entry(Float.parseFloat(String.valueOf(i)), f));
        }

        // The label "dBm" is the legend's only entry.
        LineDataSet dataSet = new LineDataSet("dBm", entries);
        int gray30 = Color.parseColor("#353535");
        dataSet.setColor(gray30);

        // Circles are blue, the line dark gray and value labels red.
        int blue = getResources().getColor(R.color.blueWifi);
        if (dataSet.mCircleColors == null) {
            dataSet.mCircleColors = new ArrayList<>();
        }
        dataSet.mCircleColors.clear();
        dataSet.mCircleColors.add(blue);

        dataSet.mCircleRadius = Utils.convertDpToPixel(3.0f);
        dataSet.mFillColor = Color.parseColor("#ababab");
        dataSet.mFillDrawable = null;
        dataSet.mMode = LineDataSet.Mode.LINEAR;
        dataSet.mDrawValues = true;

        ArrayList<Integer> valueColors = dataSet.mValueColors;
        valueColors.clear();
        valueColors.add(Integer.valueOf(Color.RED));

        // The set depends on the left axis, whose labels and grid the update methods turn on.
        dataSet.mAxisDependency = YAxis.AxisDependency.LEFT;

        // The set is passed to calcMinMax() and also appended to mDataSets directly.
        lineData.calcMinMax(dataSet);
        lineData.mDataSets.add(dataSet);
        return lineData;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(signalListener, SignalStrengthListener.LISTEN_NONE);
        // Removes any pending posts of refreshRunnable so it does not run after destruction.
        handler.removeCallbacks(refreshRunnable);
    }
}

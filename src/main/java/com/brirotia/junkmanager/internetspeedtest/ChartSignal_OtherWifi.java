/*
 * Draws one peak per Wi-Fi network from the device's latest scan results on an MPAndroidChart line
 * chart, placing each peak by signal level and labelling it with the SSID. onCreate configures the
 * chart's axes and legend, fills it once through updateWifiChart, then sets up ads and the back
 * callback. updateWifiChart builds a fresh LineData on each call rather than editing the previous
 * one.
 */
package com.brirotia.junkmanager.internetspeedtest;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import callbacks.ActivityCallback;

import com.brirotia.junkmanager.R;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.ads.nativetemplates.TemplateView;
import androidx.core.content.ContextCompat;

import formatter.AxisFormatter;

import app.core.ActivityNavigator;

import androidx.appcompat.app.AppCompatActivity;

import app.wifi.ChartNavigationListener;

import java.util.ArrayList;
import java.util.List;

public class ChartSignal_OtherWifi extends AppCompatActivity {

    public LineChart chart;
    /**
     * Twelve line colours, picked by a network's position in the scan list; see the colour rule in
     * updateWifiChart.
     */
    public final int[] chartColors = {
            Color.parseColor("#06ff64"), Color.parseColor("#1fecc3"), Color.parseColor("#c0ff00"),
            Color.parseColor("#ffae00"), Color.parseColor("#ff6b3e"), Color.parseColor("#d43eff"),
            Color.parseColor("#ff3ed4"), Color.parseColor("#cd9f00"), Color.parseColor("#ff3e7e"),
            Color.parseColor("#3e8bff"), Color.parseColor("#ffb93e"), Color.parseColor("#ff3e3e")
    };

    public static final int unusedFlag = 0; 

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.action_other_wifi);

        View timehorther = findViewById(R.id.color_model_3);
        // Two navigation views share ChartNavigationListener, told apart by the arguments 0 and 1.
        timehorther.setOnClickListener(new ChartNavigationListener(this, 0));

        View timemonther = findViewById(R.id.timemonther);
        timemonther.setOnClickListener(new ChartNavigationListener(this, 1));

        chart = findViewById(R.id.chart1);
        chart.setDrawGridBackground(false);
        chart.getDescription().mEnabled = false;
        chart.setDrawBorders(false);

        // The left axis is disabled, so the right axis supplies the horizontal grid lines, with
        // its line and labels hidden.
        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.mEnabled = false;
        chart.getAxisRight().mDrawAxisLine = false;
        chart.getAxisRight().mDrawGridLines = true;
        chart.getAxisRight().mDrawLabels = false;

        chart.getAxisLeft();
        XAxis xAxis = chart.getXAxis();
        xAxis.mDrawAxisLine = false;
        xAxis.mDrawGridLines = false;
        xAxis.mPosition = XAxis.XAxisPosition.BOTTOM;

        // X values run from 0, the first point of a network above -50 dBm, to 14, the last point
        // of the weakest bucket.
        xAxis.mAxisValueFormatter = new AxisFormatter(17);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        Legend legend = chart.getLegend();
        // The legend, one entry per SSID, sits below the chart at the left and wraps onto further
        // rows when the names do not fit on one.
        legend.mWordWrapEnabled = true;
        legend.mVerticalAlignment = Legend.LegendVerticalAlignment.BOTTOM;
        legend.mHorizontalAlignment = Legend.LegendHorizontalAlignment.LEFT;
        legend.mOrientation = Legend.LegendOrientation.HORIZONTAL;
        legend.mDrawInside = false;

        updateWifiChart();

        SharedPreferences joinPrefs = getSharedPreferences("Internet speed meter", MODE_PRIVATE);
        SharedPreferences.Editor joinEditor = joinPrefs.edit();
        int Premium = joinPrefs.getInt("Premium", 0);
        boolean isRemoveAd = joinPrefs.getBoolean("isRemoveAd", false);

        if (Premium == 0) {
            if (!isRemoveAd) {

                ActivityNavigator.initAds(this);
                ActivityNavigator.loadAds(this);

            } else {
                Log.d("RemoveAds", "Remove ads On");
                ((TemplateView) findViewById(R.id.my_template)).setVisibility(View.GONE);

            }
        }

        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 9));
    }

    public final void updateWifiChart() {
        BarLineChartBase chartBase = chart;
        // Clears the chart's draw-time statistics before the new data is drawn.
        chartBase.totalTime = 0L;
        chartBase.drawCycles = 0L;

        ArrayList dataSets = new ArrayList<>();
        ArrayList<Integer> colorsList = new ArrayList<>();

        if (colorsList.size() > 0) {
            colorsList.clear();
        }

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        // The list read here comes from the last completed scan; startScan only requests a new
        // one, whose results a later call will see.
        List<ScanResult> scanResults = wifiManager.getScanResults();
        int wifiCount = scanResults.size();
        wifiManager.startScan();

        // Loops over the count taken before startScan, one data set per scan result.
        for (int i = 0; i < wifiCount; i++) {
            try {
                String ssid = scanResults.get(i).SSID;
                int level = scanResults.get(i).level;
                int frequency;

                // Stronger networks start further left on the x axis
                if (level > -50) {
                    frequency = 0;
                } else if (level > -55) {
                    frequency = 2;
                } else if (level > -60) {
                    frequency = 4;
                } else if (level > -65) {
                    frequency = 5;
                } else if (level > -70) {
                    frequency = 6;
                } else if (level > -75) {
                    frequency = 7;
                } else if (level > -80) {
                    frequency = 8;
                } else if (level > -85) {
                    frequency = 9;
                } else {
                    frequency = 10;
                }

                // Each network becomes a triangle from -120 dBm up to its level and back down; for
                // level -62 the bucket is 5, giving points (5,-120), (7,-62) and (9,-120).
                ArrayList<Entry> entries = new ArrayList<>();
                entries.add(new Entry(frequency, -120.0f));
                entries.add(new Entry(frequency + 2, level));
                entries.add(new Entry(frequency + 2 + 2, -120.0f));

                LineDataSet lineDataSet = new LineDataSet(ssid, entries);
                lineDataSet.g();
                // The circle radius is 3 dp converted to pixels for the screen density.
                lineDataSet.mCircleRadius = Utils.convertDpToPixel(3.0f);
                lineDataSet.mMode = LineDataSet.Mode.CUBIC_BEZIER;
                lineDataSet.mDrawIcons = false;

                // Networks 0 to 11 get colours by position; from index 12 on, every network gets
                // chartColors[6], because the modulo result is replaced. For i = 13 the modulo
                // gives index 1, but the override yields index 6.
                int color = chartColors[i % chartColors.length];
                if (i >= chartColors.length) {
                    color = chartColors[6 % chartColors.length];
                }

                lineDataSet.setColor(color);

                if (lineDataSet.mCircleColors == null) {
                    lineDataSet.mCircleColors = new ArrayList<>();
                }

                lineDataSet.mCircleColors.clear();
                lineDataSet.mCircleColors.add(Integer.valueOf(color));
                // Fill is off, so mFillColor and the null drawable matter only if filling is
                // switched on.
                lineDataSet.mDrawFilled = false;
                lineDataSet.mFillColor = color;
                lineDataSet.mFillDrawable = null;
                lineDataSet.mDrawValues = true;

                // Value labels on the points are drawn in dark gray; the list is cleared first so
                // this is the only value colour.
                int gray30 = Color.parseColor("#353535");
                ArrayList<Integer> valueColors = lineDataSet.mValueColors;
                valueColors.clear();
                valueColors.add(Integer.valueOf(gray30));

                dataSets.add(lineDataSet);
            } catch (Exception e) {
                // An exception for any network stops the loop; data sets already built are still
                // charted.
                break;
            }
        }

        ChartData lineData = new LineData();
        // Starts the min and max bounds at -Float.MAX_VALUE and Float.MAX_VALUE, so
        // notifyDataChanged() can recompute them from the data sets.
        lineData.mYMax = -Float.MAX_VALUE;
        lineData.mYMin = Float.MAX_VALUE;
        lineData.mXMax = -Float.MAX_VALUE;
        lineData.mXMin = Float.MAX_VALUE;
        lineData.mLeftAxisMax = -Float.MAX_VALUE;
        lineData.mLeftAxisMin = Float.MAX_VALUE;
        lineData.mRightAxisMax = -Float.MAX_VALUE;
        lineData.mRightAxisMin = Float.MAX_VALUE;

        // Data sets are attached before notifyDataChanged so the bounds are computed over them;
        // with no networks the list is empty.
        lineData.mDataSets = dataSets;
        lineData.notifyDataChanged();
        chart.setData(lineData);
        chart.invalidate();
    }

}

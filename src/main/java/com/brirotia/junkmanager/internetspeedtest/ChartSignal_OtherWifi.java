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
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.play_billing.C_2;

import formatter.AxisFormatter;

import app.core.ActivityNavigator;

import androidx.appcompat.app.AppCompatActivity;

import i1.a_2;

import app.wifi.ChartNavigationListener;

import java.util.ArrayList;
import java.util.List;

import k1.b_2;
import k1.c_2;

import s1.f_2;

/**
 * Draws each Wi-Fi scan result as a triangle peak at its signal level, one coloured line per
 * network.
 */
public class ChartSignal_OtherWifi extends AppCompatActivity {

    public LineChart chart;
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
        timehorther.setOnClickListener(new ChartNavigationListener(this, 0));

        View timemonther = findViewById(R.id.timemonther);
        timemonther.setOnClickListener(new ChartNavigationListener(this, 1));

        chart = findViewById(R.id.chart1);
        chart.setDrawGridBackground(false);
        // Turns off the chart description, the left axis, most grid and axis drawing, and touch.
        // Drag is enabled, but touch is off.
        chart.getDescription().a = false;
        chart.setDrawBorders(false);

        j1.a_2 leftYAxis = chart.getAxisLeft();
        leftYAxis.a = false;
        chart.getAxisRight().s = false;
        chart.getAxisRight().r = true;
        chart.getAxisRight().t = false;

        chart.getAxisLeft();
        j1.g_2 xAxis = chart.getXAxis();
        xAxis.s = false;
        xAxis.r = false;
        xAxis.F = 2;

        xAxis.f = new AxisFormatter(17);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        j1.e legend = chart.getLegend();
        legend.u = true;
        legend.h = 3;
        legend.g = 1;
        legend.i = 1;
        legend.j = false;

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
        a_2 chartBase = chart;
        // These two chart fields are reset to 0 on every rebuild.
        chartBase.v0 = 0L;
        chartBase.w0 = 0L;

        // Both lists are new, so the size check below never clears anything.
        ArrayList dataSets = new ArrayList<>();
        ArrayList<Integer> colorsList = new ArrayList<>();

        if (colorsList.size() > 0) {
            colorsList.clear();
        }

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        C_2.f(this, Manifest.permission.ACCESS_FINE_LOCATION);

        // Plots the results cached from the previous scan, then asks for a fresh scan that a later
        // rebuild will see.
        List<ScanResult> scanResults = wifiManager.getScanResults();
        int wifiCount = scanResults.size();
        wifiManager.startScan();

        // wifiCount is fixed before the loop. An exception on any entry stops the loop, and only
        // the networks before it are plotted.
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

                ArrayList<c_2> entries = new ArrayList<>();
                // Each peak is 4 wide. With frequency 4 and level -58, the points are (4,-120),
                // (6,-58) and (8,-120).
                entries.add(new c_2(frequency, -120.0f));
                entries.add(new c_2(frequency + 2, level));
                entries.add(new c_2(frequency + 2 + 2, -120.0f));

                k1.e lineDataSet = new k1.e(ssid, entries);
                lineDataSet.g();
                lineDataSet.F = f_2.c(3.0f);
                lineDataSet.C = 3;
                lineDataSet.k = false;

                // The first 12 networks get their own colour. Every later one uses chartColors[6].
                int color = chartColors[i % chartColors.length];
                if (i >= chartColors.length) {
                    color = chartColors[6 % chartColors.length];
                }

                lineDataSet.f(color);

                if (lineDataSet.D == null) {
                    lineDataSet.D = new ArrayList<>();
                }

                lineDataSet.D.clear();
                lineDataSet.D.add(Integer.valueOf(color));
                lineDataSet.B = false;
                lineDataSet.x = color;
                lineDataSet.y = null;
                lineDataSet.j = true;

                int gray30 = Color.parseColor("#353535");
                ArrayList<Integer> valueColors = lineDataSet.b;
                valueColors.clear();
                valueColors.add(Integer.valueOf(gray30));

                dataSets.add(lineDataSet);
            } catch (Exception e) {
                break;
            }
        }

        b_2 lineData = new k1.d_2();
        // Starts the min and max bounds at -Float.MAX_VALUE and Float.MAX_VALUE, so a() can
        // recompute them from the data sets.
        lineData.a = -3.4028235E38f;
        lineData.b = Float.MAX_VALUE;
        lineData.c = -3.4028235E38f;
        lineData.d = Float.MAX_VALUE;
        lineData.e = -3.4028235E38f;
        lineData.f = Float.MAX_VALUE;
        lineData.g = -3.4028235E38f;
        lineData.h = Float.MAX_VALUE;

        lineData.i = dataSets;
        lineData.a();
        chart.setData(lineData);
        chart.invalidate();
    }

}

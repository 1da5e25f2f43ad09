package com.brirotia.junkmanager.internetspeedtest;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import app.widget.RefreshHandler;

import callbacks.ActivityCallback;

import com.brirotia.junkmanager.R;
import com.github.mikephil.charting.charts.LineChart;
import j1.g_2;
import j1.a_2;
import k1.c_2;
import k1.d_2;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.play_billing.C_2;

import app.core.ActivityNavigator;
import app.core.SignalStrengthListener;

import app.wifi.MainCellSignalClickListener;

import java.util.ArrayList;

import s1.f_2;

public class MainCellSignal extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public TelephonyManager telephonyManager;
    public RelativeLayout permissionLayout;
    public Intent launchIntent;
    public k1.e chartDataSet;
    public final String[] requiredPermissions = {"android.permission.READ_PHONE_STATE"};
    public TextView networkTypeText, operatorNameText, countryCodeText;
    public LineChart signalChart;
    public d_2 chartData;
    public final ArrayList entries = new ArrayList();
    public int entryIndex = 0;

    public RefreshHandler refreshHandler;
    public SignalStrengthListener signalListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_cell_signal);
        permissionLayout = findViewById(R.id.relativePermission);
        networkTypeText = findViewById(R.id.tvNetworkType);
        countryCodeText = findViewById(R.id.tvCountryCode);
        operatorNameText = findViewById(R.id.tvOperatorName);
        signalChart = findViewById(R.id.signalChart);
        findViewById(2131231328).setOnClickListener(new MainCellSignalClickListener(this, 0));

        if (C_2.f(this, "android.permission.READ_PHONE_STATE") != 0) {
            requestPermissions(requiredPermissions, 1);
        } else {
            permissionLayout.setVisibility(8);
            setupChart();
        }
        SharedPreferences sharedPreferences = getSharedPreferences("Internet speed meter", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (sharedPreferences.getInt("Premium", 0) != 0) {
        } else if (!sharedPreferences.getBoolean("isRemoveAd", false)) {
            ActivityNavigator.loadBannerAd(this);
            ActivityNavigator.loadInterstitialAd(this);
            ActivityNavigator.loadNativeAd(this);
        } else {
            Log.d("RemoveAds", "Remove ads On");
            ((TemplateView) findViewById(R.id.my_template)).setVisibility(8);
        }
        findViewById(R.id.ll).setOnClickListener(new MainCellSignalClickListener(this, 1));


        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 15));

    }

    /**
     * Builds the signal chart, fills in operator and network labels, then starts listening for
     * signal strength; called only once READ_PHONE_STATE is granted.
     */
    public final void setupChart() {
        // A starting point at (0, 0) keeps the data set non-empty before the first reading
        // arrives.
        entries.add(new c_2(0.0F, 0.0F));
        signalChart.setTouchEnabled(false);
        signalChart.setPinchZoom(false);
        signalChart.setExtraBottomOffset(16.0F);
        signalChart.getDescription().a = false;
        g_2 xAxis = signalChart.getXAxis();
        xAxis.r = true;
        xAxis.s = true;
        xAxis.F = 2;
        xAxis.o = 1.0F;
        xAxis.p = true;
        xAxis.d(0.0F);
        xAxis.n = 10;
        xAxis.q = true;
        xAxis.p = true;
        xAxis.z = true;
        xAxis.A = 50.0F;
        xAxis.C = Math.abs(50.0F - xAxis.B);
        xAxis.h = f_2.c(0.5F);
        xAxis.g = -3355444;
        xAxis.t = true;
        xAxis.h = f_2.c(0.5F);
        xAxis.j = f_2.c(1.0F);
        xAxis.w = 0.5F;
        xAxis.x = 0.5F;


        a_2 axisLeft = signalChart.getAxisLeft();
        axisLeft.r = true;
        // The left axis starts at -120, the low end for signal strength in dBm, so weak readings
        // stay on the chart.
        axisLeft.d(-120.0F);
        axisLeft.u = new DashPathEffect(new float[]{5.0F, 10.0F}, 0.0F);

        a_2 axisRight = signalChart.getAxisRight();
        axisRight.a = false;

        chartDataSet = new k1.e("Signal Strength (dBm)", entries);
        k1.e iSet = chartDataSet;
        iSet.j = false;
        iSet.J = false;
        iSet.g();

        chartDataSet.C = 1;
        chartDataSet.f(ContextCompat.getColor(this, R.color.orange));
        Drawable icon = ContextCompat.getDrawable(this, R.drawable.transparentbar);
        k1.e iSet2 = chartDataSet;
        iSet2.y = icon;
        iSet2.B = true;
        iSet2.I = new app.helper.HotspotHelper(this, 25);
        chartData = new d_2(iSet2);
        signalChart.setData(chartData);
        signalChart.invalidate();

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String operatorName = "Unknown";
        String simCountryISO = "";
        String networkType = "Unknown";

        // When getSystemService returns null the labels keep their layout text and the "Unknown"
        // defaults are never shown.
        if (telephonyManager != null) {
            operatorName = telephonyManager.getSimOperatorName();
            simCountryISO = telephonyManager.getSimCountryIso();
            switch (telephonyManager.getNetworkType()) {
                case 1:
                    networkType = "GPRS";
                    break;
                case 2:
                    networkType = "EDGE";
                    break;
                case 3:
                    networkType = "UMTS";
                    break;
                case 4:
                    networkType = "CDMA";
                    break;
                case 5:
                    networkType = "EVDO 0";
                    break;
                case 6:
                    networkType = "EVDO A";
                    break;
                case 7:
                    networkType = "1xRTT";
                    break;
                case 8:
                    networkType = "HSDPA";
                    break;
                case 9:
                    networkType = "HSUPA";
                    break;
                case 10:
                    networkType = "HSPA";
                    break;
                case 11:
                    networkType = "IDEN";
                    break;
                case 12:
                    networkType = "EVDO B";
                    break;
                case 13:
                    networkType = "LTE/4G";
                    break;
                case 14:
                    networkType = "EHRPD";
                    break;
                // Network types not listed here, including 0, leave networkType as "Unknown".
                case 20:
                    networkType = "5G NR";
                    break;
            }

            operatorNameText.setText(operatorName);
            countryCodeText.setText(simCountryISO);
            networkTypeText.setText(networkType);
        }

        refreshHandler = new RefreshHandler(this);

        getApplicationContext();
        this.telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);

        signalListener = new SignalStrengthListener(this, 2);
        // Checked again because this runs from onRequestPermissionsResult as well; without the
        // permission the listener is not registered.
        if (C_2.f(getApplicationContext(), "android.permission.READ_PHONE_STATE") != 0) {
            C_2.D(this, new String[]{"android.permission.READ_PHONE_STATE"}, 1);
        } else {
            // 256 = listen for signal strength changes
            this.telephonyManager.listen(signalListener, 256);
            // The first refresh is posted one second after registering the listener.
            refreshHandler.sendEmptyMessageDelayed(0, 1000L);
        }

    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 1) {
            // A result of 0 is PERMISSION_GRANTED; an empty result array, as on a cancelled
            // request, counts as denied and the permission prompt stays visible.
            if (iArr.length > 0 && iArr[0] == 0) {
                permissionLayout.setVisibility(8);
                setupChart();
                return;
            }
            permissionLayout.setVisibility(0);
            Toast.makeText(getApplicationContext(), "Permission Denied", 0).show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // setupChart, which starts both, ran only once READ_PHONE_STATE was granted
        if (refreshHandler != null) {
            telephonyManager.listen(signalListener, 0);
            refreshHandler.removeMessages(0);
        }
    }
}

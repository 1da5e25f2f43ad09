/*
 * Shows cellular details and a live signal-strength chart once READ_PHONE_STATE is granted.
 * onCreate either requests the permission with code 1 or calls setupChart directly.
 * onRequestPermissionsResult calls setupChart on a grant and keeps the permission prompt visible
 * on a denial. setupChart configures the LineChart over the entries list, fills the operator,
 * SIM-country and network-type texts, then registers signalListener for signal-strength updates
 * and queues the first RefreshHandler message. onDestroy unregisters the listener and removes
 * queued messages.
 */
package com.brirotia.junkmanager.internetspeedtest;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import app.widget.RefreshHandler;

import callbacks.ActivityCallback;

import com.brirotia.junkmanager.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.ads.nativetemplates.TemplateView;
import androidx.core.app.ActivityCompat;

import app.core.ActivityNavigator;
import app.core.SignalStrengthListener;

import app.wifi.MainCellSignalClickListener;

import java.util.ArrayList;

import com.github.mikephil.charting.utils.Utils;

public class MainCellSignal extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public TelephonyManager telephonyManager;
    public RelativeLayout permissionLayout;
    public Intent launchIntent;
    public LineDataSet chartDataSet;
    public final String[] requiredPermissions = {"android.permission.READ_PHONE_STATE"};
    public TextView networkTypeText, operatorNameText, countryCodeText;
    public LineChart signalChart;
    public LineData chartData;
    /**
     * Backing list of chartDataSet; setupChart seeds it with a point at (0, 0) so the chart has
     * data before any reading.
     */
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
        findViewById(R.id.cell_back).setOnClickListener(new MainCellSignalClickListener(this, 0));

        // 0 is PackageManager.PERMISSION_GRANTED. Any other result requests the permission and
        // leaves the prompt layout shown; the chart is then built from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != 0) {
            requestPermissions(requiredPermissions, 1);
        } else {
            permissionLayout.setVisibility(View.GONE);
            setupChart();
        }
        // Same ad rule as the speed-test screen, except that an interstitial is loaded as well.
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

    public final void setupChart() {
        entries.add(new Entry(0.0F, 0.0F));
        signalChart.setTouchEnabled(false);
        signalChart.setPinchZoom(false);
        signalChart.setExtraBottomOffset(16.0F);
        signalChart.getDescription().mEnabled = false;
        XAxis xAxis = signalChart.getXAxis();
        xAxis.mDrawGridLines = true;
        xAxis.mDrawAxisLine = true;
        xAxis.mPosition = XAxis.XAxisPosition.BOTTOM;
        xAxis.mGranularity = 1.0F;
        xAxis.mGranularityEnabled = true;
        // The x axis is fixed to 0 to 50 with ten forced labels, so the view does not rescale as
        // points arrive.
        xAxis.setAxisMinimum(0.0F);
        xAxis.mLabelCount = 10;
        xAxis.mForceLabels = true;
        xAxis.mGranularityEnabled = true;
        // These three lines set what AxisBase.setAxisMaximum(50) would: the custom-max flag, the
        // maximum and the range. The range is |50 − 0| = 50, which is only right because
        // setAxisMinimum(0) ran first.
        xAxis.mCustomAxisMax = true;
        xAxis.mAxisMaximum = 50.0F;
        xAxis.mAxisRange = Math.abs(50.0F - xAxis.mAxisMinimum);
        xAxis.mGridLineWidth = Utils.convertDpToPixel(0.5F);
        xAxis.mGridColor = Color.LTGRAY;
        xAxis.mDrawLabels = true;
        xAxis.mGridLineWidth = Utils.convertDpToPixel(0.5F);
        xAxis.mAxisLineWidth = Utils.convertDpToPixel(1.0F);
        xAxis.mSpaceMin = 0.5F;
        xAxis.mSpaceMax = 0.5F;


        YAxis axisLeft = signalChart.getAxisLeft();
        axisLeft.mDrawGridLines = true;
        // Floor of −120 dBm. No maximum is set, so the top of the y axis follows the data.
        axisLeft.setAxisMinimum(-120.0F);
        // Grid lines are dashed with 5 px drawn and 10 px gaps.
        axisLeft.mGridDashPathEffect = new DashPathEffect(new float[]{5.0F, 10.0F}, 0.0F);

        YAxis axisRight = signalChart.getAxisRight();
        axisRight.mEnabled = false;

        // The data set wraps the entries list itself, so points added to entries show once the
        // data set and chart are notified.
        chartDataSet = new LineDataSet("Signal Strength (dBm)", entries);
        chartDataSet.mDrawValues = false;
        chartDataSet.mDrawCircles = false;
        chartDataSet.g();

        chartDataSet.mMode = LineDataSet.Mode.LINEAR;
        chartDataSet.setColor(ContextCompat.getColor(this, R.color.orange));
        Drawable icon = ContextCompat.getDrawable(this, R.drawable.transparentbar);
        chartDataSet.mFillDrawable = icon;
        chartDataSet.mDrawFilled = true;
        chartDataSet.mFillFormatter = new app.helper.HotspotHelper(this, 25);
        chartData = new LineData(chartDataSet);
        signalChart.setData(chartData);
        signalChart.invalidate();

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String operatorName = "Unknown";
        String simCountryISO = "";
        String networkType = "Unknown";

        // With no TelephonyManager, the three texts keep their layout values. A network type not
        // in the switch, such as 0 or 15, shows "Unknown".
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
                case 20:
                    networkType = "5G NR";
                    break;
            }

            operatorNameText.setText(operatorName);
            countryCodeText.setText(simCountryISO);
            networkTypeText.setText(networkType);
        }

        refreshHandler = new RefreshHandler(this);

        this.telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);

        signalListener = new SignalStrengthListener(this, 2);
        // The permission is checked again before listen, so without it no listener is registered
        // and no refresh is queued.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_PHONE_STATE") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_PHONE_STATE"}, 1);
        } else {
            this.telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            // Queues message 0 one second from now; onDestroy removes messages with the same what
            // value.
            refreshHandler.sendEmptyMessageDelayed(0, 1000L);
        }

    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 1 is handled, the code used by both permission requests in this class.
        if (i == 1) {
            // An empty result array, as on a cancelled request, counts as denied and the
            // permission prompt stays visible.
            if (iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
                permissionLayout.setVisibility(View.GONE);
                setupChart();
                return;
            }
            permissionLayout.setVisibility(View.VISIBLE);
            Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // setupChart, which starts both, ran only once READ_PHONE_STATE was granted
        if (refreshHandler != null) {
            // LISTEN_NONE stops all callbacks to signalListener.
            telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
            refreshHandler.removeMessages(0);
        }
    }
}

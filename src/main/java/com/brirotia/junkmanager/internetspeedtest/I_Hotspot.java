/*
 * Shows a hotspot control screen. On each creation it opens the system write-settings screen if
 * that access is missing, then picks a layout by API level: the on/off panel with a version label
 * on API 26 and up, or the recyhotspotID list below that. The On/Off labels follow the std_a value
 * in the ConnectInfo_clone preferences, while the SSID and key fields are filled from the hotspot
 * configuration read through reflection. A second reflective check of whether the hotspot is on
 * decides which of hotspottogle and hotspotStop stays visible, and writes std_a back so the next
 * creation starts from that state.
 */
package com.brirotia.junkmanager.internetspeedtest;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callbacks.ActivityCallback;

import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.R;
import com.google.android.ads.nativetemplates.TemplateView;

import app.core.ActivityNavigator;
import app.helper.HotspotHelper;


import androidx.appcompat.app.AppCompatActivity;

import app.wifi.HotspotActionListener;
import app.wifi.HotspotStateListener;
import app.wifi.PasswordVisibilityListener;

import java.lang.reflect.Method;

public class I_Hotspot extends AppCompatActivity {
    public TextView hotspottogle;
    /**
     * Set only from the result of permission request code 200; whenever it is false after a result
     * arrives, the activity finishes.
     */
    public boolean har_per = false;
    public EditText ssidet, passwordet;

    public TextView hotspotOnText;

    public TextView hotspotOffText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityNavigator.applySettings(this);
        setContentView(R.layout.i_hotspot);
        // Open the system screen for granting write-settings access
        if (!Settings.System.canWrite(getApplicationContext())) {
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
            intent.addFlags(268435456);
            startActivity(intent);
        }
        findViewById(R.id.edit).setOnClickListener(new listeners.ClickListener(this, 6));
        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 11));
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.recyhotspotID);
        int i = Build.VERSION.SDK_INT;
        // On API 26 and above the on/off switch panel replaces the recyhotspotID list; the else
        // branch does the reverse below 26.
        if (i >= 26) {
            linearLayout.setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.hotspotswitch)).setVisibility(View.VISIBLE);
            TextView versionTextView = (TextView) findViewById(R.id.versiontxt);
            // The chained conditional maps the SDK level to a display name, for example 29 gives
            // "Android 10 - Quince Tart"; inside this branch any level above 33 falls through to
            // an empty string.
            String versionName = i != 24 ? i != 25 ? i != 26 ? i != 27 ? i != 28 ? i != 29 ? i != 30 ? i != 31 ? i != 32 ? i != 33 ? "" : "Android 13 - Tiramisu" : "Android 12L - Snow Cone v2" : "Android 12 - Snow Cone" : "Android 11 - Red Velvet Cake" : "Android 10 - Quince Tart" : "Android Pie 9.0" : "Android Oreo 8.1" : "Android Oreo 8.0" : "Android Nougat 7.1 – 7.1.2" : "Android Nougat 7.0";
            versionTextView.setText(versionName);
            ((LinearLayout) findViewById(R.id.recyhotspotID)).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(R.id.hotspotOnOff)).setVisibility(View.VISIBLE);
            ImageView logoImageView = (ImageView) findViewById(R.id.logoImageview);
            this.hotspotOnText = (TextView) findViewById(R.id.on);
            this.hotspotOffText = (TextView) findViewById(R.id.off);
            // Both labels start hidden; the stored std_a value just below decides which one
            // becomes visible.
            this.hotspotOffText.setVisibility(View.GONE);
            this.hotspotOnText.setVisibility(View.GONE);
            // The last argument selects the action inside HotspotStateListener, 0 on the On label
            // and 1 on the Off label, and both listeners share the same logo view.
            this.hotspotOnText.setOnClickListener(new HotspotStateListener(this, logoImageView, 0));
            this.hotspotOffText.setOnClickListener(new HotspotStateListener(this, logoImageView, 1));
            // std_a is read here before the live check further down rewrites it, so this reflects
            // the last stored value: 0 shows the On label with a grey logo, any other value shows
            // the Off label with a green logo.
            if (getSharedPreferences("ConnectInfo_clone", MODE_PRIVATE).getInt("std_a", 0) == 0) {
                HotspotHelper.onHotspotDisabled(this);
                this.hotspotOffText.setVisibility(View.GONE);
                this.hotspotOnText.setVisibility(View.VISIBLE);
                logoImageView.setColorFilter(Color.parseColor("#ababab"));
            } else {
                HotspotHelper.onHotspotEnabled(this);
                logoImageView.setColorFilter(Color.parseColor("#00ff00"));
                this.hotspotOffText.setVisibility(View.VISIBLE);
                this.hotspotOnText.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            ((RelativeLayout) findViewById(R.id.hotspotswitch)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.recyhotspotID)).setVisibility(View.VISIBLE);
            ((RelativeLayout) findViewById(R.id.hotspotOnOff)).setVisibility(View.GONE);
        }
        this.ssidet = (EditText) findViewById(R.id.ssnametxt);
        this.passwordet = (EditText) findViewById(R.id.passwrd);
        ((CheckBox) findViewById(R.id.chk)).setOnCheckedChangeListener(new PasswordVisibilityListener(this, 3));
        this.hotspottogle = (TextView) findViewById(R.id.hotspottogle);
        // One helper built on the application context is shared by both HotspotActionListener
        // instances below.
        HotspotHelper hotspotHelper = new HotspotHelper(getApplicationContext());
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService("wifi");
        WifiConfiguration wifiConfiguration = new WifiConfiguration();
        // Hidden API: read the current hotspot configuration via reflection
        try {
            // If the reflective call throws, the empty WifiConfiguration created above is kept, so
            // the text fields get that object's default SSID and key.
            wifiConfiguration = (WifiConfiguration) wifiManager.getClass().getMethod("getWifiApConfiguration", new Class[0]).invoke(wifiManager, new Object[0]);
        } catch (Exception ignored) {
        }
        this.ssidet.setText(wifiConfiguration.SSID);
        this.passwordet.setText(wifiConfiguration.preSharedKey);
        // Index 0 on hotspottogle and 1 on hotspotStop choose the listener's action for the same
        // helper.
        this.hotspottogle.setOnClickListener(new HotspotActionListener(this, hotspotHelper, 0));
        TextView stopTextView = (TextView) findViewById(R.id.hotspotStop);
        ((TextView) findViewById(R.id.hotspotStop)).setOnClickListener(new HotspotActionListener(this, hotspotHelper, 1));
        WifiManager apWifiManager = (WifiManager) getSystemService("wifi");
        boolean apEnabled = false;
        // Hidden API: check whether the hotspot is currently on
        try {
            // getDeclaredMethod with setAccessible reaches the method whether or not it is public;
            // on any failure apEnabled stays false and the hotspot is treated as off.
            Method declaredMethod = apWifiManager.getClass().getDeclaredMethod("isWifiApEnabled", new Class[0]);
            declaredMethod.setAccessible(true);
            apEnabled = ((Boolean) declaredMethod.invoke(apWifiManager, new Object[0])).booleanValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only one control stays visible: enabled hides hotspottogle, disabled hides hotspotStop.
        // std_a is saved as 1 or 0 with commit, which writes synchronously, so the next onCreate
        // reads this value.
        if (apEnabled) {
            this.hotspottogle.setVisibility(View.GONE);
            SharedPreferences.Editor editor = getSharedPreferences("ConnectInfo_clone", MODE_PRIVATE).edit();
            editor.putInt("std_a", 1);
            editor.commit();
        } else {
            stopTextView.setVisibility(View.GONE);
            SharedPreferences.Editor editor = getSharedPreferences("ConnectInfo_clone", MODE_PRIVATE).edit();
            editor.putInt("std_a", 0);
            editor.commit();
        }
        SharedPreferences sharedPreferences = getSharedPreferences("Internet speed meter", 0);
        sharedPreferences.edit();
        // Ads load only when Premium is 0 and isRemoveAd is false; the native template is hidden
        // only when Premium is 0 and isRemoveAd is true; any other Premium value leaves the
        // template as laid out.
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

    @Override
    public final void onBackPressed() {
        // Starts MainActivity without calling super, so this activity is not finished here.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant counts only if at least one result exists and the first is granted; any other
        // request code leaves har_per unchanged, so the activity also finishes unless an earlier
        // code-200 result granted it.
        if (requestCode == 200) {
            this.har_per = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
        if (!this.har_per) {
            finish();
        }
    }
}

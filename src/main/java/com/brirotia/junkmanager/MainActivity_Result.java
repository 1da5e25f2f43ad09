/*
 * Shows the result text passed in the "_result" extra. The share, done and back buttons and the
 * back gesture are handed to listener objects built with integer codes. A native ad is loaded
 * unless stored preferences mark the user as premium or as having removed ads.
 */
package com.brirotia.junkmanager;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.wifi.HotspotActionListener;

import callbacks.ActivityCallback;

import com.google.android.ads.nativetemplates.TemplateView;

import app.core.ActivityNavigator;
import app.core.ResultClickListener;

public class MainActivity_Result extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.result_junkfiles);
        Bundle extras = getIntent().getExtras();
        // With no extras the text is empty. If extras exist but lack "_result", getString returns
        // null, and setText then shows nothing.
        String string = extras != null ? extras.getString("_result") : "";

        TextView resultTextView = ((TextView) findViewById(R.id.result_str));
        resultTextView.setText(string);
        // The share listener is given the TextView itself, so it sees the text set just above.
        findViewById(R.id.share).setOnClickListener(new HotspotActionListener(this, resultTextView, 2));
        findViewById(R.id.done).setOnClickListener(new ResultClickListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new ResultClickListener(this, 1));

        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 3));

        SharedPreferences sharedPreferences = getSharedPreferences("Internet speed meter", 0);
        sharedPreferences.edit();
        int check_premium = sharedPreferences.getInt("Premium", 0);
        // Ads are handled only when Premium is 0, which is also the default when unset. Any other
        // value leaves the template as the layout defines it.
        if (check_premium == 0) {
            boolean isRemoveAd = sharedPreferences.getBoolean("isRemoveAd", false);
            if (!isRemoveAd) {
                ActivityNavigator.initAds(this);
                ActivityNavigator.loadNativeAd(this);
            } else {
                Log.d("RemoveAds", "Remove ads On");
                ((TemplateView) findViewById(R.id.my_template)).setVisibility(8);
            }

        }
    }
}

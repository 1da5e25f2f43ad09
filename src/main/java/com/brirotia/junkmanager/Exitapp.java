/*
 * Shows the exit dialog screen. The yes and no buttons and the back gesture are each handed to a
 * listener object built with this activity and an integer code. A native ad is loaded unless
 * stored preferences mark the user as premium or as having removed ads.
 */
package com.brirotia.junkmanager;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ActivityCallback;

import com.google.android.ads.nativetemplates.TemplateView;

import app.core.ActivityNavigator;
import app.core.RateOrExitListener;

public class Exitapp extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityNavigator.setUp(this);
        setContentView(R.layout.activity_exit_dialog);

        findViewById(R.id.yes_btn).setOnClickListener(new RateOrExitListener(this, 0));
        findViewById(R.id.no_btn).setOnClickListener(new RateOrExitListener(this, 1));

        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 1));

        // Mode 0 is MODE_PRIVATE. MainActivity_Result reads the same preferences file.
        SharedPreferences sharedPreferences = getSharedPreferences("Internet speed meter", 0);
        sharedPreferences.edit();
        int check_premium = sharedPreferences.getInt("Premium", 0);
        // Ads are handled only when Premium is 0, which is also the default when the key is unset.
        // Any other value skips both loading the ad and hiding the template.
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

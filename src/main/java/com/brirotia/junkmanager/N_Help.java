/*
 * Shows a help screen whose image slides in, then starts a timer that runs AdRefreshTask every
 * four seconds on the Timer's own background thread until onDestroy cancels it. Ads are
 * initialised and loaded only when the Premium value is 0 and remove-ads is off; with remove-ads
 * on, the native ad template is hidden instead.
 */
package com.brirotia.junkmanager;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import callbacks.ActivityCallback;

import com.google.android.ads.nativetemplates.TemplateView;

import app.core.ActivityNavigator;
import app.core.AdRefreshTask;

import androidx.appcompat.app.AppCompatActivity;

import listeners.ClickListener;

import java.util.Timer;

public class N_Help extends AppCompatActivity {

    public ImageView animatedImage;
    /**
     * Three drawable ids, so valid indexes are 0 to 2.
     */
    public final int[] imageResIds = {R.drawable.img_1, R.drawable.img_2, R.drawable.img_3};
    public static int counter = 0;
    /** The slide timer, cancelled when the screen is destroyed. */
    public final Timer slideTimer = new Timer();

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.action_help);

        View back1 = findViewById(R.id.color_check_3);
        back1.setOnClickListener(new ClickListener(this, 3));

        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 6));

        animatedImage = findViewById(R.id.src);

        // Loaded with the base context and started once; the timer below keeps running after the
        // animation ends.
        Animation slideIn = AnimationUtils.loadAnimation(getBaseContext(), R.anim.slide_in);
        animatedImage.startAnimation(slideIn);
        // First run after 4000 ms, then every 4000 ms, until onDestroy cancels the timer.
        slideTimer.scheduleAtFixedRate(new AdRefreshTask(this), 4000, 4000);

        SharedPreferences joinPrefs = getSharedPreferences("Internet speed meter", MODE_PRIVATE);
        SharedPreferences.Editor joinEditor = joinPrefs.edit();
        int Premium = joinPrefs.getInt("Premium", 0);
        boolean isRemoveAd = joinPrefs.getBoolean("isRemoveAd", false);

        // A non-zero Premium value skips both branches, leaving the ad template as the layout
        // defines it.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling discards the scheduled runs and ends the timer thread, so the task no longer
        // runs against a destroyed activity.
        slideTimer.cancel();
    }
}

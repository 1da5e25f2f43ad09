/*
 * Lets the user pick a theme colour: it marks the saved choice with a check image, then hands each
 * swatch tap to a ThemeColorClickListener. The saved index is read from
 * ActivityNavigator.prefsName under ActivityNavigator.themeKey, while ad state comes from the
 * separate "Internet speed meter" preferences. The six check views must be looked up before
 * hideAllColorChecks runs, since that method touches all of them.
 */
package com.brirotia.junkmanager;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import callbacks.ActivityCallback;

import com.google.android.ads.nativetemplates.TemplateView;

import app.core.ActivityNavigator;
import app.core.ThemeColorClickListener;

import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("MissingInflatedId")
public class SettingThemeColor extends AppCompatActivity {
    /**
     * Check marks for swatches 0 to 5; after onCreate at most one of them is visible.
     */
    public ImageView colorCheck0, colorCheck1, colorCheck2, colorCheck3, colorCheck4, colorCheck5;
    /**
     * Holds the saved index exactly as read, even a value outside 0 to 5 for which no check is
     * shown.
     */
    public int selectedColorIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, ahead of any view inflation.
        ActivityNavigator.applyTheme(this);
        setContentView(R.layout.setting_background_color);

        View back = findViewById(R.id.back);

        // The back view's listener is built with 0; the swatches use 1 to 7.
        back.setOnClickListener(new ThemeColorClickListener(this, 0));

        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 7));


        colorCheck0 = findViewById(R.id.color_check_0);
        colorCheck1 = findViewById(R.id.color_check_1);
        colorCheck2 = findViewById(R.id.color_check_2);
        colorCheck3 = findViewById(R.id.color_check_3);
        colorCheck4 = findViewById(R.id.color_check_4);
        colorCheck5 = findViewById(R.id.color_check_5);

        // Hides every check first so the chain below shows a single one; a saved value outside 0
        // to 5, such as 6, leaves all six hidden.
        hideAllColorChecks();

        SharedPreferences prefs = getSharedPreferences(ActivityNavigator.prefsName, MODE_PRIVATE);
        int savedColorIndex = prefs.getInt(ActivityNavigator.themeKey, 0);

        if (savedColorIndex == 0) {
            colorCheck0.setVisibility(View.VISIBLE);
        } else if (savedColorIndex == 1) {
            colorCheck1.setVisibility(View.VISIBLE);
        } else if (savedColorIndex == 2) {
            colorCheck2.setVisibility(View.VISIBLE);
        } else if (savedColorIndex == 3) {
            colorCheck3.setVisibility(View.VISIBLE);
        } else if (savedColorIndex == 4) {
            colorCheck4.setVisibility(View.VISIBLE);
        } else if (savedColorIndex == 5) {
            colorCheck5.setVisibility(View.VISIBLE);
        }
        selectedColorIndex = savedColorIndex;

        View color0 = findViewById(R.id.color_model_0);
        View color1 = findViewById(R.id.color_model_1);
        View color2 = findViewById(R.id.color_model_2);
        View color3 = findViewById(R.id.color_model_3);
        View color4 = findViewById(R.id.color_model_4);
        View color5 = findViewById(R.id.color_model_5);
        View custom = findViewById(R.id.color_import_Selector);

        // Listener arguments are offset by one from the swatch index: color_model_0 gets 1,
        // color_model_5 gets 6, and the custom selector gets 7.
        color0.setOnClickListener(new ThemeColorClickListener(this, 1));
        color1.setOnClickListener(new ThemeColorClickListener(this, 2));
        color2.setOnClickListener(new ThemeColorClickListener(this, 3));
        color3.setOnClickListener(new ThemeColorClickListener(this, 4));
        color4.setOnClickListener(new ThemeColorClickListener(this, 5));
        color5.setOnClickListener(new ThemeColorClickListener(this, 6));
        custom.setOnClickListener(new ThemeColorClickListener(this, 7));

        SharedPreferences joinPrefs = getSharedPreferences("Internet speed meter", MODE_PRIVATE);
        SharedPreferences.Editor joinEditor = joinPrefs.edit();
        int Premium = joinPrefs.getInt("Premium", 0);
        boolean isRemoveAd = joinPrefs.getBoolean("isRemoveAd", false);

        // Premium 0 with remove-ads off loads ads; Premium 0 with remove-ads on hides the
        // template; any other Premium value does neither.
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
     * Must run after the six fields are assigned in onCreate; before that they are null.
     */
    public final void hideAllColorChecks() {
        colorCheck0.setVisibility(View.GONE);
        colorCheck1.setVisibility(View.GONE);
        colorCheck2.setVisibility(View.GONE);
        colorCheck3.setVisibility(View.GONE);
        colorCheck4.setVisibility(View.GONE);
        colorCheck5.setVisibility(View.GONE);
    }

}

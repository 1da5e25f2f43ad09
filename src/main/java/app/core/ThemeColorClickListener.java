package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.SettingThemeColor;

/**
 * Click listener for the buttons in {@link SettingThemeColor}'s
 * theme-color picker UI (back + 6 colour swatches + apply).
 *
 * <p>All buttons share this class via an {@code int mode}
 * dispatcher:
 * <ul>
 *   <li>{@code mode == 0} — back button → starts
 *       {@link MainActivity}.</li>
 *   <li>{@code mode == 1..6} — selects swatch index {@code mode - 1},
 *       hides all check marks and shows the selected one.</li>
 *   <li>any other mode — apply button → persists the chosen
 *       swatch into the shared preference under
 *       {@link ActivityNavigator#themeKey} and relaunches the
 *       picker so the change is reflected.</li>
 * </ul>
 */
public final class ThemeColorClickListener implements View.OnClickListener {

    public final int mode;
    public final SettingThemeColor activity;

    /**
     * @param activity the owning picker activity.
     * @param requestCode the button this listener serves.
     */
    public ThemeColorClickListener(SettingThemeColor activity,
                                   int requestCode) {
        this.mode = requestCode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Modes 1 to 6 map to swatch index mode - 1 and to colorCheck(mode - 1). A new swatch
        // needs its own case, or it falls through to apply.
        switch (mode) {
            case 0: {
                Context applicationContext =
                        activity.getApplicationContext();
                activity.startActivity(new Intent(
                        applicationContext,
                        MainActivity.class));
                return;
            }
            case 1: {
                // The selection is kept only in memory; nothing is saved until the apply button.
                activity.selectedColorIndex = 0;
                // Hiding every mark first leaves exactly one check mark visible.
                activity.hideAllColorChecks();
                // Visibility 0 is View.VISIBLE.
                activity.colorCheck0.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                activity.selectedColorIndex = 1;
                activity.hideAllColorChecks();
                activity.colorCheck1.setVisibility(View.VISIBLE);
                return;
            }
            case 3: {
                activity.selectedColorIndex = 2;
                activity.hideAllColorChecks();
                activity.colorCheck2.setVisibility(View.VISIBLE);
                return;
            }
            case 4: {
                activity.selectedColorIndex = 3;
                activity.hideAllColorChecks();
                activity.colorCheck3.setVisibility(View.VISIBLE);
                return;
            }
            case 5: {
                activity.selectedColorIndex = 4;
                activity.hideAllColorChecks();
                activity.colorCheck4.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                activity.selectedColorIndex = 5;
                activity.hideAllColorChecks();
                activity.colorCheck5.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                // Mode 0 is MODE_PRIVATE. The file name and key must match wherever the theme is
                // read.
                SharedPreferences.Editor editor =
                        activity.getSharedPreferences(
                                ActivityNavigator.prefsName, 0).edit();
                editor.putInt(ActivityNavigator.themeKey,
                        activity.selectedColorIndex);
                // commit() writes synchronously, so the new index is stored before the relaunched
                // picker starts.
                editor.commit();
                Context applicationContext =
                        activity.getApplicationContext();
                activity.startActivity(new Intent(
                        applicationContext,
                        SettingThemeColor.class));
                return;
            }
        }
    }
}

/*
 * Tests the theme picker, SettingThemeColor. Its six check marks show the selected index, applying
 * stores it as "n_theme" in "MyPREFERENCES", and a reopened picker shows that check and uses the
 * matching theme colour. A stored index outside 0..5 leaves every mark hidden and keeps theme0.
 */
package com.brirotia.junkmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    @Before
    public void setUp() {
        Host.reset();
    }

    static String checks(SettingThemeColor picker) {
        // The six marks are listed in index order, so a mark's position in the array is its theme
        // number.
        View[] marks = {picker.colorCheck0, picker.colorCheck1, picker.colorCheck2, picker.colorCheck3, picker.colorCheck4, picker.colorCheck5};
        String shown = "";
        for (int i = 0; i < marks.length; i++) {
            // For example, only mark 3 visible gives "3", no mark visible gives "", and marks 0
            // and 3 give "03".
            shown += marks[i].getVisibility() == View.VISIBLE ? i : "";
        }
        return shown;
    }

    static int primary(Activity screen) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so value.data holds the final colour rather than a reference to a
        // colour resource.
        screen.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void pickApplyAndReopenWithSavedTheme() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.advance(0);
        main.findViewById(R.id.speed_test).performClick();
        // The grant is built from whatever permissions the screen actually asked for, so the test
        // doesn't depend on that list.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        SettingThemeColor picker = (SettingThemeColor) Host.next(main);
        // On first opening the picker shows index 0 checked.
        assertEquals("0", checks(picker));
        picker.findViewById(R.id.color_model_3).performClick();
        assertEquals("3", checks(picker));
        // Applying stores the index and opens a new picker, which Host.next returns below.
        picker.findViewById(R.id.color_import_Selector).performClick();
        assertEquals(3, picker.getSharedPreferences("MyPREFERENCES", 0).getInt("n_theme", -1));
        SettingThemeColor reopened = (SettingThemeColor) Host.next(picker);
        assertEquals("3", checks(reopened));
        // The reopened picker's theme must resolve colorPrimary to the theme3 colour.
        assertEquals(reopened.getColor(R.color.theme3), primary(reopened));
        reopened.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(reopened));
        // The system back key must lead to MainActivity just as the back button does.
        reopened.onBackPressed();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(reopened));
    }

    @Test
    public void savedIndexOutOfRangeChecksNothingAndKeepsTheme() {
        // 6 is one past the last mark index, 5.
        Host.context().getSharedPreferences("MyPREFERENCES", 0).edit().putInt("n_theme", 6).commit();
        SettingThemeColor picker = Robolectric.buildActivity(SettingThemeColor.class).setup().get();
        assertEquals("", checks(picker));
        // The out-of-range index falls back to theme0's colour instead of failing.
        assertEquals(picker.getColor(R.color.theme0), primary(picker));
    }
}

// Stand-in for AppCompat's ThemeUtils (used by ColorTintHelper): theme colours and state sets. Not
// used at run time; compiles only.
package app.tint;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorResources {
    public static final int[] stateDisabled = {-android.R.attr.state_enabled};
    public static final int[] statePressed = {android.R.attr.state_pressed};
    public static final int[] stateFocused = {android.R.attr.state_focused};
    public static final int[] stateActivated = {android.R.attr.state_activated};
    public static final int[] stateDefault = new int[0];

    public static int resolveColor(Context context, int attr) {
        return 0;
    }

    public static int resolveColorAttr(Context context, int attr) {
        return 0;
    }

    public static ColorStateList resolveColorStateList(Context context, int attr) {
        return null;
    }
}

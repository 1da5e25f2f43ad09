// Stand-in for AppCompat's tint-filter helper (used by ColorTintHelper): mode, getTintFilter. Not
// used at run time; compiles only.
package app.tint;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintHelper {
    public static PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;

    public static PorterDuffColorFilter getTintFilter(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}

// Stand-in for MPAndroidChart's Utils (R8 name s1.f_2): c = convertDpToPixel.
package s1;

import android.content.res.Resources;

public final class f_2 {
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

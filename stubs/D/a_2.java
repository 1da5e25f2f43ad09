// Stand-in for AndroidX Core's ContextCompat drawable lookup (R8 name D.a_2): b = getDrawable.
package D;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}

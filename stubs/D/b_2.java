// Stand-in for AndroidX Core's ContextCompat colour lookup (R8 name D.b_2): a = getColor.
package D;

import android.content.Context;

public final class b_2 {
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}

// Stand-in for AppCompat's ResourceManagerInternal (used by ColorTintHelper): getDrawable. Not used
// at run time; compiles only.
package app.tint;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableProvider {
    public Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}

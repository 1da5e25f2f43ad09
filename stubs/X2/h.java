// Stand-in for Material Components' MaterialShapeDrawable (R8 name X2.h): made from its state g_2;
// y = a flag set by newDrawable. Not used at run time; compiles only.
package X2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class h extends Drawable {
    public final g_2 state;
    public boolean y;

    public h(g_2 state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

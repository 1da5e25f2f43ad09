/*
 * Shared state behind a Drawable: color state lists, a PorterDuff mode that defaults to SRC_IN, an
 * optional Rect, numeric settings and an l_2 value, which newDrawable hands to each drawable it
 * creates. One constructor starts from defaults and the given l_2 value, and the other copies
 * another state.
 */
package X2;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class g_2 extends Drawable.ConstantState {
    public ColorStateList c = null;
    public ColorStateList d = null;
    public ColorStateList e = null;
    public ColorStateList f = null;
    public PorterDuff.Mode g = PorterDuff.Mode.SRC_IN;
    public Rect h = null;
    public float i;
    public float j;
    public int l;
    public float m;
    public float n;
    public float o;
    public int p;
    public int q;
    public int r;
    public int s;
    public boolean t;
    public Paint.Style u;
    public l_2 a;
    public Q2.a_2 b;
    public float k;

    public g_2(g_2 state) {
        // Every default set here is overwritten from state just below.
        i = 1.0F;
        j = 1.0F;
        l = 255;
        m = 0.0F;
        n = 0.0F;
        o = 0.0F;
        p = 0;
        q = 0;
        r = 0;
        s = 0;
        t = false;
        u = Paint.Style.FILL_AND_STROKE;
        // Reference fields end up pointing at the same objects as the source state's fields.
        a = state.a;
        b = state.b;
        k = state.k;
        c = state.c;
        d = state.d;
        g = state.g;
        f = state.f;
        l = state.l;
        i = state.i;
        r = state.r;
        p = state.p;
        t = state.t;
        j = state.j;
        m = state.m;
        n = state.n;
        o = state.o;
        q = state.q;
        s = state.s;
        e = state.e;
        u = state.u;
        // Only the Rect is duplicated, so later edits to one state's Rect don't reach the other; a
        // null Rect leaves h null from its initializer.
        if (state.h != null)
            h = new Rect(state.h);
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports no configuration changes that this state depends on.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        h drawable = new h(this);
        // Flag y is set on each new drawable before it is returned.
        drawable.y = true;
        return drawable;
    }

    public g_2(l_2 shapeModel) {
        i = 1.0F;
        j = 1.0F;
        l = 255;
        m = 0.0F;
        n = 0.0F;
        o = 0.0F;
        p = 0;
        q = 0;
        r = 0;
        s = 0;
        t = false;
        u = Paint.Style.FILL_AND_STROKE;
        a = shapeModel;
        // b starts empty here, unlike the copy constructor, which takes b from its source.
        b = null;
    }
}

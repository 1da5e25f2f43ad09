// Stand-in for MPAndroidChart's LineDataSet (R8 name k1.e; the one class for k1.e and LineDataSet):
// keeps the caller's entry list (not a copy) and its bounds. R8 fields: b value colours, d axis
// dependency (1 LEFT), j draw values, k draw icons, x fill colour, y fill drawable, B draw filled,
// C mode (1 LINEAR, 3 CUBIC_BEZIER), D circle colours, F circle radius, I fill formatter, J draw
// circles; f(int) = setColor, a() = notifyDataSetChanged (also under that name).
package k1;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class e {
    public final String label;
    public final List<c_2> entries;
    public int color = Color.GRAY;
    public float yMax, yMin, xMax, xMin;

    public ArrayList<Integer> b = new ArrayList<>();
    public int d = 1;
    public boolean j = true;
    public boolean k = true;
    public int x = Color.GRAY;
    public Drawable y;
    public boolean B;
    public int C = 1;
    public List<Integer> D = new ArrayList<>();
    public float F;
    public l1.c_2 I;
    public boolean J = true;

    public e(String label, List<c_2> entries) {
        this.label = label;
        this.entries = entries;
        a();
    }

    public void f(int color) {
        this.color = color;
    }

    /** A styling setter the plain drawing does not need. */
    public void g() {
    }

    /** Takes the bounds of the entries afresh. */
    public void a() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (c_2 entry : entries) {
            yMax = Math.max(yMax, entry.y);
            yMin = Math.min(yMin, entry.y);
            xMax = Math.max(xMax, entry.x);
            xMin = Math.min(xMin, entry.x);
        }
    }

    public void notifyDataSetChanged() {
        a();
    }
}

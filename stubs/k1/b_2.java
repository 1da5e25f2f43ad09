// Stand-in for MPAndroidChart's ChartData (R8 name k1.b_2), the base of LineData: i = the data sets;
// a/b y max/min, c/d x max/min, e/f left-axis max/min, g/h right-axis max/min. a() =
// notifyDataChanged (also under that name), b(set) = calcMinMax(set), d() = getEntryCount.
package k1;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public float a = -Float.MAX_VALUE;
    public float b = Float.MAX_VALUE;
    public float c = -Float.MAX_VALUE;
    public float d = Float.MAX_VALUE;
    public float e = -Float.MAX_VALUE;
    public float f = Float.MAX_VALUE;
    public float g = -Float.MAX_VALUE;
    public float h = Float.MAX_VALUE;
    public List<e> i = new ArrayList<>();

    /** Takes the bounds afresh from the sets' own bounds. */
    public void a() {
        a = -Float.MAX_VALUE;
        b = Float.MAX_VALUE;
        c = -Float.MAX_VALUE;
        d = Float.MAX_VALUE;
        e = -Float.MAX_VALUE;
        f = Float.MAX_VALUE;
        g = -Float.MAX_VALUE;
        h = Float.MAX_VALUE;
        for (e set : i) {
            b(set);
        }
    }

    public void notifyDataChanged() {
        a();
    }

    /** Widens the bounds by one set's bounds. */
    public void b(e set) {
        if (set.entries.isEmpty()) {
            return;
        }
        a = Math.max(a, set.yMax);
        b = Math.min(b, set.yMin);
        c = Math.max(c, set.xMax);
        d = Math.min(d, set.xMin);
        if (set.d == 1) {
            e = Math.max(e, set.yMax);
            f = Math.min(f, set.yMin);
        } else {
            g = Math.max(g, set.yMax);
            h = Math.min(h, set.yMin);
        }
    }

    public int d() {
        int count = 0;
        for (e set : i) {
            count += set.entries.size();
        }
        return count;
    }
}

// Stand-in for MPAndroidChart's BarLineChartBase (R8 name i1.a_2), the View that LineChart extends:
// v0, w0 are its draw-time tracking counters (totalTime, drawCycles), which callers reset.
package i1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class a_2 extends View {
    public long v0;
    public long w0;

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

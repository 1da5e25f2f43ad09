// Stand-in for MPAndroidChart's BarLineChartBase, the View that LineChart extends: totalTime and
// drawCycles are its draw-time tracking counters, which callers reset.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarLineChartBase extends View {
    public long totalTime;
    public long drawCycles;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for MPAndroidChart's LineChart: a plain view that keeps its data and draws each data
// set's entries as a line in the set's colour, filled down to its fill formatter's line when the set
// asks for a fill; no axes, legend, grid or animation. It is the LineDataProvider that fill
// formatters are given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineChart extends BarLineChartBase implements LineDataProvider {
    public ChartData data;
    public final Description description = new Description();
    public final Legend legend = new Legend();
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis();
    public final YAxis axisRight = new YAxis();
    /** Kept as given; the plain drawing always shows all entries. */
    public float visibleXRangeMaximum = Float.MAX_VALUE;
    public float viewX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ChartData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Gesture and decoration settings that the plain drawing has no use for. */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setExtraBottomOffset(float offset) {
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    public void moveViewToX(float x) {
        // Only stored; onDraw never reads viewX. MPAndroidChart instead scrolls the viewport so
        // that x sits at the left edge.
        viewX = x;
        invalidate();
    }

    /** Redraws the data as it now stands (callers refresh its bounds). */
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.mDataSets == null || data.mXMax < data.mXMin || data.mYMax < data.mYMin) {
            return;
        }
        float width = getWidth(), height = getHeight();
        float xRange = Math.max(data.mXMax - data.mXMin, 1f), yRange = Math.max(data.mYMax - data.mYMin, 1f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (LineDataSet set : data.mDataSets) {
            List<Entry> entries = set.entries;
            if (entries.isEmpty()) {
                continue;
            }
            Path line = new Path();
            for (int n = 0; n < entries.size(); n++) {
                // Unlike MPAndroidChart, which maps points through the axis ranges and content
                // offsets, points here span the whole view. With x from 0 to 10 on a 500 px wide
                // view, x = 4 lands at 200 px.
                float px = (entries.get(n).x - data.mXMin) * width / xRange;
                float py = height - (entries.get(n).y - data.mYMin) * height / yRange;
                if (n == 0) {
                    line.moveTo(px, py);
                } else {
                    line.lineTo(px, py);
                }
            }
            if (set.mDrawFilled && set.mFillFormatter != null) {
                float fillY = height - (set.mFillFormatter.getFillLinePosition(set, this) - data.mYMin) * height / yRange;
                fillY = Math.max(0f, Math.min(height, fillY));
                Path fill = new Path(line);
                fill.lineTo((entries.get(entries.size() - 1).x - data.mXMin) * width / xRange, fillY);
                fill.lineTo((entries.get(0).x - data.mXMin) * width / xRange, fillY);
                fill.close();
                if (set.mFillDrawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.mFillDrawable.setBounds(0, 0, (int) width, (int) height);
                    set.mFillDrawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.mFillColor);
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Utils.convertDpToPixel(1f));
            paint.setColor(set.color);
            canvas.drawPath(line, paint);
        }
    }
}

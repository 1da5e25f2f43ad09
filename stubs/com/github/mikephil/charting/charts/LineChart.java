// Stand-in for MPAndroidChart's LineChart: a plain view that keeps its data (k1.b_2) and draws each
// data set's entries as a line in the set's colour, filled down to its fill formatter's line when the
// set asks for a fill; no axes, legend, grid or animation. R8 names: d = notifyDataSetChanged,
// g = moveViewToX. It is the LineDataProvider (n1.c_2) that fill formatters are given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Description;

import java.util.List;

public class LineChart extends i1.a_2 implements n1.c_2 {
    public k1.b_2 data;
    public final Description description = new Description();
    public final j1.e legend = new j1.e();
    public final j1.g_2 xAxis = new j1.g_2();
    public final j1.a_2 axisLeft = new j1.a_2();
    public final j1.a_2 axisRight = new j1.a_2();
    /** Kept as given; the plain drawing always shows all entries. */
    public float visibleXRangeMaximum = Float.MAX_VALUE;
    public float viewX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(k1.b_2 data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public j1.e getLegend() {
        return legend;
    }

    public j1.g_2 getXAxis() {
        return xAxis;
    }

    public j1.a_2 getAxisLeft() {
        return axisLeft;
    }

    public j1.a_2 getAxisRight() {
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

    /** moveViewToX. */
    public void g(float x) {
        viewX = x;
        invalidate();
    }

    /** notifyDataSetChanged: redraws the data as it now stands (callers refresh its bounds). */
    public void d() {
        invalidate();
    }

    public void notifyDataSetChanged() {
        d();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.i == null || data.c < data.d || data.a < data.b) {
            return;
        }
        float width = getWidth(), height = getHeight();
        float xRange = Math.max(data.c - data.d, 1f), yRange = Math.max(data.a - data.b, 1f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (k1.e set : data.i) {
            List<k1.c_2> entries = set.entries;
            if (entries.isEmpty()) {
                continue;
            }
            Path line = new Path();
            for (int n = 0; n < entries.size(); n++) {
                float px = (entries.get(n).x - data.d) * width / xRange;
                float py = height - (entries.get(n).y - data.b) * height / yRange;
                if (n == 0) {
                    line.moveTo(px, py);
                } else {
                    line.lineTo(px, py);
                }
            }
            if (set.B && set.I != null) {
                float fillY = height - (set.I.d(set, this) - data.b) * height / yRange;
                fillY = Math.max(0f, Math.min(height, fillY));
                Path fill = new Path(line);
                fill.lineTo((entries.get(entries.size() - 1).x - data.d) * width / xRange, fillY);
                fill.lineTo((entries.get(0).x - data.d) * width / xRange, fillY);
                fill.close();
                if (set.y != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.y.setBounds(0, 0, (int) width, (int) height);
                    set.y.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.x);
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(s1.f_2.c(1f));
            paint.setColor(set.color);
            canvas.drawPath(line, paint);
        }
    }
}

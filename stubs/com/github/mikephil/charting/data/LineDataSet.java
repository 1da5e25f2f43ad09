// Stand-in for MPAndroidChart's LineDataSet: keeps the caller's entry list (not a copy) and its
// bounds, with the styling fields the app sets; g() is a styling setter the plain drawing does not
// need.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IFillFormatter;

import java.util.ArrayList;
import java.util.List;

public final class LineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public final String label;
    public final List<Entry> entries;
    public int color = Color.GRAY;
    public float yMax, yMin, xMax, xMin;

    public ArrayList<Integer> mValueColors = new ArrayList<>();
    public YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    public boolean mDrawValues = true;
    public boolean mDrawIcons = true;
    public int mFillColor = Color.GRAY;
    public Drawable mFillDrawable;
    public boolean mDrawFilled;
    public Mode mMode = Mode.LINEAR;
    public List<Integer> mCircleColors = new ArrayList<>();
    public float mCircleRadius;
    public IFillFormatter mFillFormatter;
    public boolean mDrawCircles = true;

    public LineDataSet(String label, List<Entry> entries) {
        this.label = label;
        this.entries = entries;
        notifyDataSetChanged();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void g() {
    }

    /** Takes the bounds of the entries afresh. */
    public void notifyDataSetChanged() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (Entry entry : entries) {
            yMax = Math.max(yMax, entry.y);
            yMin = Math.min(yMin, entry.y);
            xMax = Math.max(xMax, entry.x);
            xMin = Math.min(xMin, entry.x);
        }
    }
}

// Stand-in for MPAndroidChart's ChartData, the base of LineData: the data sets and their bounds
// (y, x, left axis, right axis).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    public float mYMax = -Float.MAX_VALUE;
    public float mYMin = Float.MAX_VALUE;
    public float mXMax = -Float.MAX_VALUE;
    public float mXMin = Float.MAX_VALUE;
    public float mLeftAxisMax = -Float.MAX_VALUE;
    public float mLeftAxisMin = Float.MAX_VALUE;
    public float mRightAxisMax = -Float.MAX_VALUE;
    public float mRightAxisMin = Float.MAX_VALUE;
    public List<LineDataSet> mDataSets = new ArrayList<>();

    /** Takes the bounds afresh from the sets' own bounds. */
    public void notifyDataChanged() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        mLeftAxisMax = -Float.MAX_VALUE;
        mLeftAxisMin = Float.MAX_VALUE;
        mRightAxisMax = -Float.MAX_VALUE;
        mRightAxisMin = Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) {
            calcMinMax(set);
        }
    }

    /** Widens the bounds by one set's bounds. */
    public void calcMinMax(LineDataSet set) {
        if (set.entries.isEmpty()) {
            return;
        }
        mYMax = Math.max(mYMax, set.yMax);
        mYMin = Math.min(mYMin, set.yMin);
        mXMax = Math.max(mXMax, set.xMax);
        mXMin = Math.min(mXMin, set.xMin);
        if (set.mAxisDependency == YAxis.AxisDependency.LEFT) {
            mLeftAxisMax = Math.max(mLeftAxisMax, set.yMax);
            mLeftAxisMin = Math.min(mLeftAxisMin, set.yMin);
        } else {
            mRightAxisMax = Math.max(mRightAxisMax, set.yMax);
            mRightAxisMin = Math.min(mRightAxisMin, set.yMin);
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : mDataSets) {
            count += set.entries.size();
        }
        return count;
    }
}

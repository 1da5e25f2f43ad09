// Stand-in for MPAndroidChart's AxisBase, the settings shared by XAxis and YAxis. The plain chart
// draws no axes.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase {
    public boolean mEnabled = true;
    public ValueFormatter mAxisValueFormatter;
    public int mGridColor;
    public float mGridLineWidth;
    public float mAxisLineWidth;
    public int mLabelCount;
    public float mGranularity;
    public boolean mGranularityEnabled;
    public boolean mForceLabels;
    public boolean mDrawGridLines = true;
    public boolean mDrawAxisLine = true;
    public boolean mDrawLabels = true;
    public DashPathEffect mGridDashPathEffect;
    public float mSpaceMin;
    public float mSpaceMax;
    public boolean mCustomAxisMax;
    public float mAxisMaximum;
    public float mAxisMinimum;
    public float mAxisRange;

    /**
     * Sets no custom-minimum flag, unlike MPAndroidChart, which also marks the minimum as
     * user-set.
     */
    public void setAxisMinimum(float minimum) {
        mAxisMinimum = minimum;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }
}

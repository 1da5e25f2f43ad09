// Stand-in for MPAndroidChart's AxisBase, the settings shared by XAxis (j1.g_2) and YAxis (j1.a_2),
// under their R8 field names: a enabled, f value formatter, g grid colour, h grid line width, j axis
// line width, n label count, o granularity, p granularity enabled, q force labels, r draw grid lines,
// s draw axis line, t draw labels, u grid dash, w/x space min/max, z custom maximum, A maximum,
// B minimum, C range; d(float) = setAxisMinimum. The plain chart draws no axes.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase {
    public boolean a = true;
    public ValueFormatter f;
    public int g;
    public float h;
    public float j;
    public int n;
    public float o;
    public boolean p;
    public boolean q;
    public boolean r = true;
    public boolean s = true;
    public boolean t = true;
    public DashPathEffect u;
    public float w;
    public float x;
    public boolean z;
    public float A;
    public float B;
    public float C;

    public void d(float minimum) {
        B = minimum;
        C = Math.abs(A - B);
    }
}

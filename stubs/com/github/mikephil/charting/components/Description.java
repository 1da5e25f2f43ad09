// Stand-in for MPAndroidChart's Description (what LineChart.getDescription() returns). The plain
// chart draws no description.
package com.github.mikephil.charting.components;

public final class Description {
    public boolean mEnabled = true;
    public String text = "";
}

// Stand-in for MPAndroidChart's Description (what LineChart.getDescription() returns): a = enabled,
// f = text. The plain chart draws no description.
package com.github.mikephil.charting.components;

public final class Description {
    public boolean a = true;
    public String f = "";
}

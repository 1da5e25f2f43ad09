// Stand-in for MPAndroidChart's YAxis: the AxisBase settings only.
package com.github.mikephil.charting.components;

public final class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
}

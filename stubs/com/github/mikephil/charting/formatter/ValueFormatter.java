// Stand-in for MPAndroidChart's ValueFormatter, the type of an axis's label formatter
// (AxisBase.mAxisValueFormatter): the label for an axis value. The plain chart draws no labels.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}

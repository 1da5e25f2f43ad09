// Stand-in for MPAndroidChart's XAxis: AxisBase plus the label rotation angle and the position.
package com.github.mikephil.charting.components;

public final class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public float mLabelRotationAngle;
    public XAxisPosition mPosition = XAxisPosition.TOP;
}

// Stand-in for MPAndroidChart's XAxis (R8 name j1.g_2; the one class for both names): AxisBase plus
// E label rotation angle and F position (enum ordinal + 1: 2 BOTTOM, 3 BOTH_SIDED).
package j1;

import com.github.mikephil.charting.components.AxisBase;

public final class g_2 extends AxisBase {
    public float E;
    public int F;
}

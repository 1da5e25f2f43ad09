// Stand-in for MPAndroidChart's YAxis (R8 name j1.a_2; the one class for both names): the AxisBase
// settings only.
package j1;

import com.github.mikephil.charting.components.AxisBase;

public final class a_2 extends AxisBase {
}

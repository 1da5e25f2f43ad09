// Stand-in for MPAndroidChart's LineData (R8 name k1.d_2; the one class for k1.d_2 and LineData):
// ChartData made empty or from one set.
package k1;

public final class d_2 extends b_2 {
    public d_2() {
    }

    public d_2(e set) {
        i.add(set);
        a();
    }
}

// Stand-in for MPAndroidChart's Entry (R8 name k1.c_2; the one class for Entry and chart.ChartEntry):
// one point.
package k1;

public final class c_2 {
    public float x;
    public float y;

    public c_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

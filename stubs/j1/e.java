// Stand-in for MPAndroidChart's Legend (R8 name j1.e): g horizontal alignment, h vertical alignment,
// i orientation (enum ordinals + 1), j draw inside, u word wrap. The plain chart draws no legend.
package j1;

public final class e {
    public int g;
    public int h;
    public int i;
    public boolean j;
    public boolean u;
}

// Stand-in for AppCompat's tint constants (used by ColorTintHelper): attrs. Not used at run time;
// compiles only.
package app.tint;

public final class TintConstants {
    public static int[] attrs = new int[0];
}

// Stand-in for AppCompat's tint constants (used by ColorTintHelper): attrs.
// No caller from the app's jobs; compiles only.
package app.tint;

public final class TintConstants {
    public static int[] attrs = new int[0];
}

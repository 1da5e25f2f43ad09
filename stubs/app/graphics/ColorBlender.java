// Stand-in for AndroidX core's ColorUtils.compositeColors (used by ColorTintHelper). Not used at
// run time; compiles only.
package app.graphics;

public final class ColorBlender {
    public static int blend(int foreground, int background) {
        return foreground;
    }
}

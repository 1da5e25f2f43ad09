// Stand-in for AndroidX core's ColorUtils.compositeColors (used by ColorTintHelper).
// No caller from the app's jobs; compiles only.
package app.graphics;

public final class ColorBlender {
    public static int blend(int foreground, int background) {
        return foreground;
    }
}

// Stand-in for AndroidX core's MathUtils.clamp (used by AppUtils).
// No caller from the app's jobs; compiles only.
package fonts;

public final class FontWeightUtils {
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}

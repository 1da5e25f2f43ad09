// Stand-in for AndroidX core's MathUtils.clamp (used by AppUtils). Not used at run time; compiles
// only.
package fonts;

public final class FontWeightUtils {
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}

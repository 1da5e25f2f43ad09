// Stand-in for Kotlin's Intrinsics.checkNotNullParameter (used by AppUtils).
// No caller from the app's jobs; compiles only.
package nullcheck;

public final class KotlinPreconditions {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}

// Stand-in for Kotlin's Intrinsics.checkNotNullParameter (used by AppUtils). Not used at run time;
// compiles only.
package nullcheck;

public final class KotlinPreconditions {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}

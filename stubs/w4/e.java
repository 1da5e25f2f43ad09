// Stand-in for Kotlin's Intrinsics (R8 name w4.e): e(value, name) = checkNotNullParameter. No caller from the app's jobs; compiles only.
package w4;

public final class e {
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}

// Stand-in for Kotlin's Intrinsics (R8 name w4.e): e(value, name) = checkNotNullParameter. Not used
// at run time; compiles only.
package w4;

public final class e {
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}

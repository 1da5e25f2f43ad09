// Stand-in for an AndroidX Preconditions helper (R8 name o2.a_2): f(value, message) = checkNotNull.
// Not used at run time; compiles only.
package o2;

public final class a_2 {
    public static void f(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}

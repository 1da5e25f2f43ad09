// Stand-in for an R8 string-concat outline (used by AppUtils).
// No caller from the app's jobs; compiles only.
package text;

public final class StringConcat {
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}

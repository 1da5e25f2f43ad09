// Stand-in for an R8 string-concat outline (used by AppUtils). Not used at run time; compiles only.
package text;

public final class StringConcat {
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}

// Stand-in for Kotlin's Reflection (R8 name w4.i): a(class) = getOrCreateKotlinClass. Not used at
// run time; compiles only.
package w4;

public final class i {
    public static c_2 a(Class jClass) {
        return new c_2(jClass);
    }
}

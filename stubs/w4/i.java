// Stand-in for Kotlin's Reflection (R8 name w4.i): a(class) = getOrCreateKotlinClass. No caller from the app's jobs; compiles only.
package w4;

public final class i {
    public static c_2 a(Class jClass) {
        return new c_2(jClass);
    }
}

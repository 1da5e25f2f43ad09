// Stand-in for Kotlin's ClassReference (R8 name w4.c_2): a = the Java class, c = Java-to-Kotlin
// class name map. Not used at run time; compiles only.
package w4;

import java.util.HashMap;

public final class c_2 {
    public static HashMap c = new HashMap();
    public final Class a;

    public c_2(Class jClass) {
        this.a = jClass;
    }
}

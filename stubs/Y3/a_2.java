// Stand-in for an unidentified library singleton (R8 name Y3.a_2): e = its default instance. Not
// used at run time; compiles only.
package Y3;

public final class a_2 {
    public static final a_2 e = new a_2();
}

// Stand-in for AndroidX lifecycle's CreationExtras (R8 name e0.a_2): v = CreationExtras.Empty. Not
// used at run time; compiles only.
package e0;

public class a_2 {
    public static final a_2 v = new a_2();
}

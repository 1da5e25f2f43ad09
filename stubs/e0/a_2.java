// Stand-in for AndroidX lifecycle's CreationExtras (R8 name e0.a_2): v = CreationExtras.Empty. No caller from the app's jobs; compiles only.
package e0;

public class a_2 {
    public static final a_2 v = new a_2();
}

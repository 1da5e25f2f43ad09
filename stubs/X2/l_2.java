// Stand-in for Material Components' ShapeAppearanceModel (R8 name X2.l_2), a type only. No caller from the app's jobs; compiles only.
package X2;

public class l_2 {
}

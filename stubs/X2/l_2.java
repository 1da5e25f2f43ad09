// Stand-in for Material Components' ShapeAppearanceModel (R8 name X2.l_2), a type only. Not used at
// run time; compiles only.
package X2;

public class l_2 {
}

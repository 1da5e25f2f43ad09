// Stand-in for Material Components' ElevationOverlayProvider (R8 name Q2.a_2), a type only. Not
// used at run time; compiles only.
package Q2;

public class a_2 {
}

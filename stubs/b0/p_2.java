// Stand-in for an AndroidX fragment internal (R8 name b0.p_2): field A, I() = stop. Not used at run
// time; compiles only.
package b0;

public class p_2 {
    public p_2 A;

    public void I() {
    }
}

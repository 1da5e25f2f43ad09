// Stand-in for an AndroidX fragment/core internal (R8 name b0.M_2): a() = the cancel action. Not
// used at run time; compiles only.
package b0;

public class M_2 {
    public void a() {
    }
}

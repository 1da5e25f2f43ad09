// Stand-in for Android dx's CstType (R8 name b1.u_2): u = the type. Not used at run time; compiles
// only.
package b1;

public final class u_2 extends a_2 {
    public Object u;
}

// Stand-in for Android dx's CstString (R8 name b1.t_2). Not used at run time; compiles only.
package b1;

public final class t_2 extends a_2 {
}

// Stand-in for Android dx's CstBaseMethodRef (R8 name b1.q_2). Not used at run time; compiles only.
package b1;

public class q_2 extends a_2 {
}

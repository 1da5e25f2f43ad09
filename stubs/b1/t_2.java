// Stand-in for Android dx's CstString (R8 name b1.t_2). No caller from the app's jobs; compiles only.
package b1;

public final class t_2 extends a_2 {
}

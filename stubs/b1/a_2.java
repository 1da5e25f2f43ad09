// Stand-in for Android dx's Constant (R8 name b1.a_2). Not used at run time; compiles only.
package b1;

public abstract class a_2 {
}

// Stand-in for Android dx's Constant (R8 name b1.a_2). No caller from the app's jobs; compiles only.
package b1;

public abstract class a_2 {
}

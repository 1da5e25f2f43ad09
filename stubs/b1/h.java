// Stand-in for Android dx's CstFieldRef (R8 name b1.h). No caller from the app's jobs; compiles only.
package b1;

public final class h extends a_2 {
}

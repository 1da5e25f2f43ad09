// Stand-in for Android dx's CstFieldRef (R8 name b1.h). Not used at run time; compiles only.
package b1;

public final class h extends a_2 {
}

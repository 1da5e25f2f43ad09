// Stand-in for Android dx's DexFile (R8 name Y0.g_2): f string ids, g type ids, i field ids, j
// method ids. Not used at run time; compiles only.
package Y0;

public final class g_2 {
    public b_2 f;
    public b_2 g;
    public m_2 i;
    public x_2 j;
}

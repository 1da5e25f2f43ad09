// Stand-in for Android dx's IndexedItem (R8 name Y0.p_2): e() = getIndex. Not used at run time;
// compiles only.
package Y0;

public class p_2 {
    public int e() {
        return -1;
    }
}

// Stand-in for Android dx's StringIdsSection/TypeIdsSection (R8 name Y0.b_2): f() =
// throwIfNotPrepared, g = the map of items. Not used at run time; compiles only.
package Y0;

import java.util.TreeMap;

public final class b_2 {
    public TreeMap g = new TreeMap();

    public void f() {
    }
}

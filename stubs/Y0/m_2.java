// Stand-in for Android dx's FieldIdsSection (R8 name Y0.m_2): f() = throwIfNotPrepared, f = the map
// of items. Not used at run time; compiles only.
package Y0;

import java.util.HashMap;

public final class m_2 {
    public HashMap f = new HashMap();

    public void f() {
    }
}

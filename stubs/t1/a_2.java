// Stand-in for the native-templates NativeTemplateStyle (R8 name t1.a_2): a = main background.
package t1;

import android.graphics.drawable.ColorDrawable;

public final class a_2 {
    public ColorDrawable a;
}

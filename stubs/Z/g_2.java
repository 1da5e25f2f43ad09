// Stand-in for AndroidX emoji2's EmojiTextViewHelper internals (R8 name Z.g_2). Not used at run
// time; compiles only.
package Z;

import android.widget.TextView;

public final class g_2 {
    public final TextView a;

    public g_2(TextView textView) {
        this.a = textView;
    }
}

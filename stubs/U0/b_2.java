// Stand-in for zxing-android-embedded's DecoderThread (R8 name U0.b_2): a = running, d = result
// handler, h = lock. Not used at run time; compiles only.
package U0;

import android.os.Handler;

public final class b_2 {
    public boolean a;
    public Handler d;
    public final Object h = new Object();
}

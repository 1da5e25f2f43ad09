// Stand-in for zxing-android-embedded's BeepManager (R8 name I2.b_2): u = beep flag, c() = beep.
// No caller from the app's jobs; compiles only.
package I2;

public final class b_2 {
    public boolean u;

    public void c() {
    }
}

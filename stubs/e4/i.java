// Stand-in for zxing-android-embedded's CameraSettings (R8 name e4.i): `a` = requested camera id.
package e4;

public final class i {
    public int a = -1;
}

// Stand-in for zxing-android-embedded's CameraSettings: the requested camera id.
package com.journeyapps.barcodescanner.camera;

public final class CameraSettings {
    public int requestedCameraId = -1;
}

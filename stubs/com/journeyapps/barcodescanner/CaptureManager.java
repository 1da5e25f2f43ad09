// Stand-in for zxing-android-embedded's CaptureManager: the scanner view, the beep manager and the
// handler. Not used at run time; compiles only.
package com.journeyapps.barcodescanner;

import android.os.Handler;

public final class CaptureManager {
    public DecoratedBarcodeView barcodeView;
    public BeepManager beepManager;
    public Handler handler;
}

// Stand-in for zxing-android-embedded's CaptureManager (R8 name d4.j_2): b = the scanner view,
// i = beep manager, j = handler. No caller from the app's jobs; compiles only.
package d4;

import android.os.Handler;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class j_2 {
    public DecoratedBarcodeView b;
    public I2.b_2 i;
    public Handler j;
}

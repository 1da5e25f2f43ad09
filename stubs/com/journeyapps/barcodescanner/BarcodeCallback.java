// Stand-in for zxing-android-embedded's BarcodeCallback: barcodeResult for each result found, and
// possibleResultPoints, which the camera stand-in never reports.
package com.journeyapps.barcodescanner;

import java.util.List;

public interface BarcodeCallback {
    void barcodeResult(BarcodeResult result);

    void possibleResultPoints(List resultPoints);
}

// Stand-in for zxing-android-embedded's BarcodeResult: the zxing Result of one decode.
package com.journeyapps.barcodescanner;

import com.google.zxing.Result;

public final class BarcodeResult {
    public final Result result;

    public BarcodeResult(Result result) {
        this.result = result;
    }

    public String getText() {
        return result.getText();
    }
}

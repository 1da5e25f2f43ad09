// Stand-in for zxing-android-embedded's DecoratedBarcodeView: a FrameLayout holding the BarcodeView
// `u`; a(Intent) = initializeFromIntent, b() = setTorchOff.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DecoratedBarcodeView extends FrameLayout {
    public BarcodeView u;

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.u = new BarcodeView(context);
        addView(this.u);
    }

    public BarcodeView getBarcodeView() {
        return this.u;
    }

    /** The app's intent carries no scan options, so the settings the app made stay. */
    public void a(Intent intent) {
    }

    public void b() {
        this.u.setTorch(false);
    }
}

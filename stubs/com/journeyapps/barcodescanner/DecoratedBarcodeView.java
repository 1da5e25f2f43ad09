// Stand-in for zxing-android-embedded's DecoratedBarcodeView: a FrameLayout holding the BarcodeView,
// and the WrappedCallback that forwards each barcode result to the app's callback.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class DecoratedBarcodeView extends FrameLayout {
    public BarcodeView barcodeView;

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.barcodeView = new BarcodeView(context);
        addView(this.barcodeView);
    }

    public BarcodeView getBarcodeView() {
        return this.barcodeView;
    }

    /** The app's intent carries no scan options, so the settings the app made stay. */
    public void initializeFromIntent(Intent intent) {
    }

    public void setTorchOff() {
        this.barcodeView.setTorch(false);
    }

    public static final class WrappedCallback implements BarcodeCallback {
        public final int kind;
        public final DecoratedBarcodeView view;
        public final BarcodeCallback delegate;

        public WrappedCallback(DecoratedBarcodeView view, BarcodeCallback delegate, int kind, boolean unused) {
            this.kind = kind;
            this.view = view;
            this.delegate = delegate;
        }

        @Override
        public void barcodeResult(BarcodeResult result) {
            this.delegate.barcodeResult(result);
        }

        @Override
        public void possibleResultPoints(List resultPoints) {
            this.delegate.possibleResultPoints(resultPoints);
        }
    }
}

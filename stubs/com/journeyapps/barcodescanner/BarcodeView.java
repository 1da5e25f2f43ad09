// Stand-in for zxing-android-embedded's BarcodeView. The camera is a device: a run (a test) hands it
// a picture with nextFrame(Bitmap). The frame is decoded with zxing core, limited to the formats of
// the decoder factory the app set, when the preview is resumed and decoding was started with a decode
// mode other than NONE; a hit goes to the callback on the main thread.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.camera.CameraSettings;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeView extends View {
    public enum DecodeMode { NONE, SINGLE, CONTINUOUS }

    public DecodeMode decodeMode = DecodeMode.NONE;
    public BarcodeCallback callback;
    public DefaultDecoderFactory decoderFactory;
    public CameraSettings cameraSettings;
    public boolean decoding;
    public boolean previewActive;
    public boolean torchOn;

    public BarcodeView(Context context) {
        super(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDecoderFactory(DefaultDecoderFactory factory) {
        this.decoderFactory = factory;
    }

    public void setCameraSettings(CameraSettings settings) {
        this.cameraSettings = settings;
    }

    public void startDecoderThread() {
        this.decoding = true;
    }

    /** The camera preview runs. */
    public void resume() {
        this.previewActive = true;
    }

    /** The camera preview and decoding stop. */
    public void pause() {
        this.previewActive = false;
        this.decoding = false;
        this.torchOn = false;
    }

    public void setTorch(boolean on) {
        this.torchOn = on;
    }

    /**
     * Hands the camera its next frame. Returns true when a barcode was found and its result posted
     * to the callback (run the main looper to deliver it).
     */
    public boolean nextFrame(Bitmap frame) {
        if (!previewActive || !decoding || decodeMode == DecodeMode.NONE || callback == null || decoderFactory == null) {
            return false;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decoderFactory.decodeFormats);
        Result decoded;
        try {
            decoded = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            return false;
        }
        final BarcodeCallback callback = this.callback;
        final BarcodeResult result = new BarcodeResult(decoded);
        if (decodeMode == DecodeMode.SINGLE) {
            decodeMode = DecodeMode.NONE;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.barcodeResult(result);
            }
        });
        return true;
    }
}

// Stand-in for zxing-android-embedded's BarcodeView. The camera is a device: a run (a test) hands it
// a picture with nextFrame(Bitmap). The frame is decoded with zxing core, limited to the formats of
// the decoder factory the app set, when the preview is resumed (d()) and decoding was started (h())
// with a decode mode U other than NONE; a hit goes to the callback V on the main thread.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.internal.ads.Vm;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class BarcodeView extends View {
    /** Decode mode: 1 NONE, 2 SINGLE, 3 CONTINUOUS. */
    public int U = 1;
    /** The barcode callback. */
    public d4.a_2 V;
    public Vm decoderFactory;
    public e4.i cameraSettings;
    public boolean decoding;
    public boolean previewActive;
    public boolean torchOn;

    public BarcodeView(Context context) {
        super(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDecoderFactory(Vm factory) {
        this.decoderFactory = factory;
    }

    public void setCameraSettings(e4.i settings) {
        this.cameraSettings = settings;
    }

    /** startDecoderThread. */
    public void h() {
        this.decoding = true;
    }

    /** resume: the camera preview runs. */
    public void d() {
        this.previewActive = true;
    }

    /** pause: the camera preview and decoding stop. */
    public void c() {
        this.previewActive = false;
        this.decoding = false;
        this.torchOn = false;
    }

    public void setTorch(boolean on) {
        this.torchOn = on;
    }

    /**
     * Hands the camera its next frame. Returns true when a barcode was found and its result posted
     * to V (run the main looper to deliver it).
     */
    public boolean nextFrame(Bitmap frame) {
        if (!previewActive || !decoding || U == 1 || V == null || decoderFactory == null) {
            return false;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Collection<BarcodeFormat> formats = new ArrayList<>();
        for (Object format : (Collection) decoderFactory.w) {
            formats.add(BarcodeFormat.valueOf(((Enum) format).name()));
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        String text;
        try {
            text = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return false;
        }
        final d4.a_2 callback = V;
        final d4.b_2 result = new d4.b_2(new E3.Result(text));
        if (U == 2) {
            U = 1;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(result);
            }
        });
        return true;
    }
}

// Stand-in for zxing-android-embedded's DefaultDecoderFactory: the formats BarcodeView decodes.
package com.journeyapps.barcodescanner;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;

public final class DefaultDecoderFactory {
    public Collection<BarcodeFormat> decodeFormats;
}

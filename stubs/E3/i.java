// Stand-in for ZXing's RGBLuminanceSource (R8 name E3.i): wraps luminance bytes the caller computed
// (dataW x dataH, row-major); the source is the top-left w x h of that data. Hands on to zxing core.
package E3;

import com.google.zxing.GrayscaleLuminanceSource;

public final class i extends GrayscaleLuminanceSource {
    public i(byte[] luminance, int dataWidth, int dataHeight, int width, int height) {
        super(width, height, topLeft(luminance, dataWidth, width, height));
    }

    private static byte[] topLeft(byte[] luminance, int dataWidth, int width, int height) {
        if (dataWidth == width) {
            return luminance;
        }
        byte[] out = new byte[width * height];
        for (int y = 0; y < height; y++) {
            System.arraycopy(luminance, y * dataWidth, out, y * width, width);
        }
        return out;
    }
}

// Stand-in for zxing-android-embedded's BarcodeCallback (R8 name d4.a_2): a(result) = barcodeResult.
package d4;

public interface a_2 {
    void a(b_2 result);
}

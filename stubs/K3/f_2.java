// Stand-in for ZXing's HybridBinarizer (R8 name K3.f_2): holds the real zxing core binarizer for
// the given luminance source.
package K3;

import com.google.zxing.common.HybridBinarizer;

public final class f_2 {
    public final HybridBinarizer hybrid;

    public f_2(E3.i source) {
        this.hybrid = new HybridBinarizer(source);
    }
}

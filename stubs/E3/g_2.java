// Stand-in for ZXing's MultiFormatReader (R8 name E3.g_2): b(bitmap) decodes a BinaryBitmap (the
// T1_2 that holds a K3.f_2 binarizer in `v`) with zxing core, all formats; throws when none is found.
package E3;

import com.google.android.gms.internal.measurement.T1_2;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;

public final class g_2 {
    public Result b(T1_2 bitmap) throws NotFoundException {
        K3.f_2 binarizer = (K3.f_2) bitmap.v;
        return new Result(new MultiFormatReader().decode(new BinaryBitmap(binarizer.hybrid)).getText());
    }
}

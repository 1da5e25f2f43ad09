// Stand-in for the second half of zxing-android-embedded's BarcodeCallback:
// onItemsChanged(points) = possibleResultPoints. The camera stand-in does not report result points.
package listeners;

import java.util.List;

public interface ScanListener {
    void onItemsChanged(List points);
}

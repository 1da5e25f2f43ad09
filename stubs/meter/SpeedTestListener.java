// Stand-in for JSpeedTest's ISpeedTestListener: told, on the engine's transfer thread, of progress
// during a transfer (onProgress), of a finished transfer (onSample) and of a failed one (onComplete).
// Each report carries the transfer rate in bytes/s as a BigDecimal.
package meter;

import app.helper.HotspotHelper;

public interface SpeedTestListener {
    void onSample(HotspotHelper report);

    void onProgress(HotspotHelper report);

    void onComplete();
}

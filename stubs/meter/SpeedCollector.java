// Stand-in for JSpeedTest's RepeatWrapper: the state of a repeated download over a time window
// (flags, request count, window length, rates of the finished downloads, timer). recalculate()
// updates the average of the rates and starts the next download, unless the window has finished.
package meter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public final class SpeedCollector {
    /** The file the repeated download fetches. */
    public static final String DOWNLOAD_URL = "http://ipv4.ikoula.testdebit.info/1M.iso";

    public final SpeedTestEngine engine;
    public boolean collecting;
    public boolean ready;
    public boolean paused;
    public boolean cancelled;
    public volatile boolean finished;
    public int sampleCount;
    public int delayMs;
    public volatile BigDecimal average = BigDecimal.ZERO;
    public long totalBytes;
    public long startTime;
    public List<BigDecimal> samples = new ArrayList<>();
    public Timer timer;

    public SpeedCollector(SpeedTestEngine engine) {
        this.engine = engine;
    }

    public void recalculate() {
        if (finished) {
            return;
        }
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        if (!samples.isEmpty()) {
            BigDecimal sum = BigDecimal.ZERO;
            for (BigDecimal sample : samples) {
                sum = sum.add(sample);
            }
            average = sum.divide(BigDecimal.valueOf(samples.size()), 2, RoundingMode.HALF_UP);
        }
        engine.transferTester.download(DOWNLOAD_URL);
    }
}

// Stand-in for JSpeedTest's repeat report timer task: tells the repeat listener the live report
// (average rate so far in bytes/s, share of the window elapsed).
package meter;

import java.util.TimerTask;

import app.helper.HotspotHelper;
import config.SampleConfig;

public final class SampleTask extends TimerTask {
    public final SpeedCollector collector;
    public final SampleConfig repeatListener;

    public SampleTask(SpeedCollector collector, SampleConfig repeatListener) {
        this.collector = collector;
        this.repeatListener = repeatListener;
    }

    @Override
    public void run() {
        long elapsed = collector.startTime == 0L ? 0L : System.currentTimeMillis() - collector.startTime;
        float percent = collector.delayMs > 0 ? Math.min(100f, 100f * elapsed / collector.delayMs) : 0f;
        repeatListener.onReport(new HotspotHelper(percent, collector.average));
    }
}

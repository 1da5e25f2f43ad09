// Stand-in for JSpeedTest's SpeedTestSocket: holds the listeners, the repeat collector and the
// transfer tester; setTimeout sets the socket timeout (ms) of its transfers, release stops them.
package meter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SpeedTestEngine {
    public final List<SpeedTestListener> listeners = new CopyOnWriteArrayList<>();
    public final SpeedCollector collector = new SpeedCollector(this);
    public final TransferTester transferTester = new TransferTester(this);
    public volatile int timeout = 10000;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void release() {
        transferTester.stop();
    }
}

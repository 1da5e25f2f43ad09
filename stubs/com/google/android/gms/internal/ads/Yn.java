// Stand-in for JSpeedTest's end-of-window timer task of a repeated download (R8-merged into a GMA
// name): ends the window - marks it finished, detaches the collector's listener, stops the transfer
// and the timer - and tells the repeat listener, then the engine's other listeners (as the finished
// download), the final report.
package com.google.android.gms.internal.ads;

import java.util.TimerTask;

import app.helper.HotspotHelper;
import app.wifi.ResultListener;
import config.SampleConfig;
import meter.SpeedCollector;
import meter.SpeedTestListener;

public final class Yn extends TimerTask {
    public final SpeedCollector collector;
    public final ResultListener listener;
    public final SampleConfig repeatListener;

    public Yn(SpeedCollector collector, ResultListener listener, SampleConfig repeatListener) {
        this.collector = collector;
        this.listener = listener;
        this.repeatListener = repeatListener;
    }

    @Override
    public void run() {
        collector.finished = true;
        collector.engine.listeners.remove(listener);
        collector.engine.transferTester.stop();
        collector.timer.cancel();
        HotspotHelper last = new HotspotHelper(100f, collector.average);
        repeatListener.onCompletion(last);
        for (SpeedTestListener other : collector.engine.listeners) {
            other.onSample(last);
        }
    }
}

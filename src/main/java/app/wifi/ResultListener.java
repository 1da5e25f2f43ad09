/*
 * Receives speed test engine events and routes them by kind. Kinds 0 and 1 expect a MobileTestTask
 * as target and post ProgressUpdater, UploadResultUpdater or ResultNotifier runs to its screen's
 * UI thread. Any other kind expects a SpeedCollector and updates it directly on the calling
 * thread.
 */
package app.wifi;

import android.util.Log;

import app.helper.HotspotHelper;
import meter.SpeedCollector;
import meter.SpeedTestEngine;
import ui.ResultNotifier;

import java.math.BigDecimal;
import java.util.Timer;

public final class ResultListener implements meter.SpeedTestListener {
    public final int kind;
    /**
     * Cast to MobileTestTask or SpeedCollector according to kind, so pairing the wrong target with
     * a kind throws ClassCastException on the first event.
     */
    public final Object target;

    public ResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void onUpdate(HotspotHelper hotspotHelper) {}

    public final void onSample(HotspotHelper hotspotHelper) {
        switch (this.kind) {
            case 0:
                ((MobileTestTask) this.target).speedtest.runOnUiThread(new ProgressUpdater(this, 0));
                return;
            case 1:
                ((MobileTestTask) this.target).speedtest.runOnUiThread(new UploadResultUpdater(this, 0));
                return;
            default: {
                SpeedCollector collector = (SpeedCollector) this.target;
                // The event's target must be a BigDecimal; it is appended before recalculate runs,
                // and the count is raised afterwards.
                collector.samples.add((BigDecimal) hotspotHelper.target);
                collector.recalculate();
                collector.sampleCount++;
                return;
            }
        }
    }

    public final void onComplete() {
        switch (this.kind) {
            case 0:
                ((MobileTestTask) this.target).speedtest.runOnUiThread(new ProgressUpdater(this, 1));
                return;
            case 1:
                try {
                    ((MobileTestTask) this.target).speedtest.runOnUiThread(new UploadResultUpdater(this, 1));
                } catch (Exception exception) {
                    Log.v("speedtest", "Mobile upload er : " + exception.toString());
                }
                return;
            default: {
                SpeedCollector collector = (SpeedCollector) this.target;
                SpeedTestEngine engine = collector.engine;
                // Teardown removes this listener from the engine and cancels and purges the timer
                // so no further timer runs happen. It then marks the collector finished, stops the
                // tester and releases the engine. The null check lets completion proceed when no
                // timer was set.
                engine.listeners.remove(this);
                Timer timer = collector.timer;
                if (timer != null) {
                    timer.cancel();
                    collector.timer.purge();
                }
                collector.finished = true;
                engine.transferTester.stop();
                engine.release();
                return;
            }
        }
    }

    public final void onProgress(HotspotHelper hotspotHelper) {
        switch (this.kind) {
            case 0:
                ((MobileTestTask) this.target).speedtest.runOnUiThread(new ResultNotifier(this, hotspotHelper, 2, false));
                return;
            case 1:
                ((MobileTestTask) this.target).speedtest.runOnUiThread(new ResultNotifier(this, hotspotHelper, 3, false));
                return;
            default:
                return;
        }
    }
}

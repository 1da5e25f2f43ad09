/*
 * Runs one of two speed test engine measurements off the UI thread, picked by mode. Mode 1 starts
 * a timed transfer whose events reach a kind 1 ResultListener, and the UploadResultUpdater that
 * listener posts then launches this task again in mode 0. Mode 0 resets a SpeedCollector by hand
 * and drives it from a Timer, with a kind 2 listener feeding it samples and a kind 0 listener
 * posting ProgressUpdater runs to the screen.
 */
package app.wifi;

import android.os.AsyncTask;
import android.util.Log;

import com.brirotia.junkmanager.internetspeedtest.I_Speedtest;
import com.google.android.gms.internal.ads.Yn;

import config.SampleConfig;
import meter.SampleTask;
import meter.SpeedCollector;
import meter.SpeedTestEngine;
import meter.TransferTester;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Timer;

public final class MobileTestTask extends AsyncTask {

    public final int mode;
    public final I_Speedtest speedtest;

    public MobileTestTask(I_Speedtest i_speedtest, int i) {
        this.mode = i;
        this.speedtest = i_speedtest;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0: {
                SpeedTestEngine engine = new SpeedTestEngine();
                engine.listeners.add(new ResultListener(this, 0));
                SampleConfig config = new SampleConfig(17);
                SpeedCollector collector = engine.collector;
                // Every collector field is reset before either timer task is scheduled, because
                // both tasks are handed this same collector and the Timer runs them on its own
                // thread.
                collector.collecting = true;
                collector.ready = true;
                collector.paused = false;
                collector.cancelled = false;
                collector.sampleCount = 0;
                collector.average = BigDecimal.ZERO;
                collector.totalBytes = 0L;
                collector.finished = false;
                collector.startTime = 0L;
                collector.samples = new ArrayList<>();
                collector.timer = new Timer();
                ResultListener collectorListener = new ResultListener(collector, 2);
                collector.engine.listeners.add(collectorListener);
                // delayMs matches the 2000 ms delay of the one-shot task scheduled next.
                collector.delayMs = 2000;
                collector.timer.schedule(new Yn(collector, collectorListener, config), 2000);
                // sample the transfer every 100 ms
                collector.timer.scheduleAtFixedRate(new SampleTask(collector, config), 100L, 100L);
                collector.recalculate();
                return null;
            }
            default: {
                SpeedTestEngine engine = new SpeedTestEngine();
                engine.listeners.add(new ResultListener(this, 1));
                // Any mode other than 0 takes this path: the engine gets a 1500 timeout, and the
                // tester is flagged as running before start is called.
                engine.setTimeout(1500);
                TransferTester transferTester = engine.transferTester;
                transferTester.running = true;
                transferTester.start("http://ipv4.ikoula.testdebit.info/", 1000000);
                return null;
            }
        }
    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0:
                Log.v("speedtest", "Mobile Excecute : ");
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
                break;
        }
    }
}

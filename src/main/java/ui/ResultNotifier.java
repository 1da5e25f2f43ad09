package ui;

import app.helper.HotspotHelper;
import app.wifi.MobileTestTask;
import app.wifi.ResultListener;

import com.brirotia.junkmanager.internetspeedtest.I_Speedtest;

import java.math.BigDecimal;

/**
 * UI-thread runnable for one progress report of the mobile test. Kind 2 (download) keeps the rate,
 * in bytes/s, in pingResults and kind 3 (upload) in samplesList; ProgressUpdater and
 * UploadResultUpdater average them when the transfer ends. The boolean is unused.
 */
public final class ResultNotifier implements Runnable {
    public final int kind;
    public final ResultListener owner;
    public final HotspotHelper report;

    public ResultNotifier(ResultListener owner, HotspotHelper report, int kind, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.report = report;
    }

    @Override
    public final void run() {
        I_Speedtest speedtest = ((MobileTestTask) this.owner.target).speedtest;
        Float rate = ((BigDecimal) this.report.target).floatValue();
        switch (this.kind) {
            case 2:
                speedtest.pingResults.add(rate);
                return;
            default:
                speedtest.samplesList.add(rate);
                return;
        }
    }
}

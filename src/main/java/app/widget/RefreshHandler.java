package app.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brirotia.junkmanager.internetspeedtest.MainCellSignal;

/**
 * The cell signal chart's one-second refresh: brings the chart up to the entries the signal
 * listener has added, shows the newest, and runs again until the screen is destroyed.
 */
public final class RefreshHandler extends Handler {
    public final MainCellSignal activity;

    public RefreshHandler(MainCellSignal activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        activity.chartDataSet.notifyDataSetChanged();
        activity.chartData.notifyDataChanged();
        activity.signalChart.notifyDataSetChanged();
        activity.signalChart.moveViewToX(activity.chartData.getEntryCount());
        activity.signalChart.invalidate();
        if (!activity.isDestroyed()) {
            sendEmptyMessageDelayed(0, 1000L);
        }
    }
}

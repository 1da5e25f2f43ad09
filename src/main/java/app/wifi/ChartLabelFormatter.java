package app.wifi;

import com.brirotia.junkmanager.internetspeedtest.I_Chartsignal;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * X-axis labels of the signal chart: the time of the reading at that position, or "" past the
 * times kept. Mode 0 is the Wi-Fi chart, 1 the cellular one; both label alike.
 */
public final class ChartLabelFormatter extends ValueFormatter {
    public final I_Chartsignal activity;
    public final int mode;

    public ChartLabelFormatter(I_Chartsignal activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final String getFormattedValue(float value) {
        int index = (int) value;
        if (index >= 0 && index < activity.timeLabels.size()) {
            return activity.timeLabels.get(index);
        }
        return "";
    }
}

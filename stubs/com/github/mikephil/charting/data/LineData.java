// Stand-in for MPAndroidChart's LineData: ChartData made empty or from one set.
package com.github.mikephil.charting.data;

public final class LineData extends ChartData {
    public LineData() {
    }

    public LineData(LineDataSet set) {
        mDataSets.add(set);
        notifyDataChanged();
    }
}

// Stand-in for MPAndroidChart's LineDataProvider: the chart as handed to a fill formatter; LineChart
// implements it. No member is called.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}

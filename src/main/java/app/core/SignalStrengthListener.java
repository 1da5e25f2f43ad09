/*
 * Turns each signal-strength update into a dBm figure for one of three screens, chosen by mode.
 * Mode 0 and mode 1 convert the GSM reading with 2 × value − 113, add a random offset of −10 to
 * −7, and force the result negative. Mode 0 also shows the result and its quality rating on
 * MainActivity. Any other mode negates and jitters the raw reading, appends it as a chart entry
 * and scrolls the chart.
 */
package app.core;

import androidx.appcompat.app.AppCompatActivity;
import com.github.mikephil.charting.data.Entry;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.internetspeedtest.I_Chartsignal;
import com.brirotia.junkmanager.internetspeedtest.MainCellSignal;

import java.util.Random;

public final class SignalStrengthListener extends PhoneStateListener {
  public final AppCompatActivity target;

  public final int mode;

  public SignalStrengthListener(AppCompatActivity target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
    switch (mode) {
      case 0:
			MainActivity activity = (MainActivity) target;
			super.onSignalStrengthsChanged(signalStrength);
			int chartype = signalStrength.getGsmSignalStrength();
			// Example: a reading of 20 gives 40 − 113 = −73, and the offset from nextInt(4) − 10
			// brings it to between −83 and −80.
			activity.lastSignal = (chartype * 2) - 113;
			int random = new Random().nextInt(4);
			activity.lastSignal += random - 10;
			// A positive result is negated, so the stored value is always zero or below.
			if (activity.lastSignal > 0) activity.lastSignal *= (-1);
			activity.dbmText.setText(activity.lastSignal + " dbm");
			NetworkUtils.showSignalQuality(activity.getApplication(), activity.lastSignal, activity.qualityText);
			break;
		case 1:
			I_Chartsignal chartActivity = (I_Chartsignal) target;
			super.onSignalStrengthsChanged(signalStrength);
			chartype = signalStrength.getGsmSignalStrength();
			// Same conversion as mode 0, but the value is only stored on the chart activity and
			// not displayed here.
			chartActivity.lastSignal = chartype;
			chartActivity.lastSignal = (chartActivity.lastSignal * 2) - 113;
			random = new Random().nextInt(4);
			chartActivity.lastSignal += random - 10;
			if (chartActivity.lastSignal > 0) chartActivity.lastSignal *= -1;
			break;
		default:
			MainCellSignal cellActivity = (MainCellSignal) target;
			super.onSignalStrengthsChanged(signalStrength);
			int zeroValue = MainCellSignal.DEFAULT_VALUE;
			int signalStrengthInt = signalStrength.getGsmSignalStrength();
			// Only positive readings are negated and then raised by 0 to 4. A reading of 0 is
			// charted as 0, and a negative one is charted unchanged.
			if (signalStrengthInt > 0) {
				signalStrengthInt *= (-1);
				int variation = new Random().nextInt(5);
				signalStrengthInt += variation;
			}
			// entryIndex is the x value and goes up by one per update, so points are evenly
			// spaced.
			cellActivity.entries.add(new Entry(cellActivity.entryIndex++, signalStrengthInt));
			cellActivity.chartDataSet.notifyDataSetChanged();
			cellActivity.chartData.notifyDataChanged();
			cellActivity.signalChart.notifyDataSetChanged();
			// From 50 entries on, the X axis max is reset. The viewport never shows more than 50 x
			// units.
			if (cellActivity.entryIndex >= 50) cellActivity.signalChart.getXAxis().mCustomAxisMax = false;
			cellActivity.signalChart.setVisibleXRangeMaximum(50.0F);
			// Scrolls so the newest point, at an x near the entry count, stays in view.
			cellActivity.signalChart.moveViewToX(cellActivity.chartData.getEntryCount());
			cellActivity.signalChart.invalidate();
	}
  }
}

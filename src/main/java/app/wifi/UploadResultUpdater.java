/*
 * Shows the result of the mobile transfer run for a kind 1 ResultListener and then starts the next
 * measurement, posted through runOnUiThread because it changes views and starts an AsyncTask. Mode
 * 0, posted for each sample, and mode 1, posted on completion, run identical steps. Each averages
 * the screen's samplesList into megabits per second, stores it in progressValue, shows it in
 * jitterText and clears the list. It then resets the loading bar, dial and start button and
 * launches MobileTestTask in mode 0.
 */
package app.wifi;

import android.util.Log;
import android.view.View;

import com.brirotia.junkmanager.internetspeedtest.I_Speedtest;

public final class UploadResultUpdater implements Runnable {

    public final int mode;
    public final ResultListener owner;

    public UploadResultUpdater(ResultListener owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ResultListener resultListener = this.owner;
                float f = 0.0f;
                int i = 0;
                try {
                    for (; i < ((MobileTestTask) resultListener.target).speedtest.samplesList.size(); i++) {
                        // Each entry must be a Float; any other type throws ClassCastException,
                        // which the catch below logs.
                        f += (Float) ((MobileTestTask) resultListener.target).speedtest.samplesList.get(i);
                    }
                    // bytes per second to megabits per second
                    float average = f / ((MobileTestTask) resultListener.target).speedtest.samplesList.size() / 131072.0f;
                    // For example, samples of 131072, 262144 and 393216 sum to 786432, average
                    // 262144, and give 2.0, shown as 2.00. An empty list makes this 0f / 0f, which
                    // in float arithmetic is NaN rather than an exception, so NaN is stored and
                    // shown.
                    I_Speedtest speedtest = ((MobileTestTask) resultListener.target).speedtest;
                    // progressValue keeps this average for ProgressUpdater, which later compares
                    // against it or grows it.
                    speedtest.progressValue = average;
                    speedtest.jitterText.setText(String.format("%.2f", Float.valueOf(average)) + "");
                    ((MobileTestTask) resultListener.target).speedtest.startButton.setText("Test again");
                    String.format("%.2f", Float.valueOf(average));
                    ((MobileTestTask) resultListener.target).speedtest.samplesList.clear();
                } catch (Exception exception1) {
                    // Only the averaging is guarded; the steps below run even if it fails.
                    Log.v("speedtest", "Mobile upload er : " + exception1.toString());
                }
                ((MobileTestTask) resultListener.target).speedtest.loadingBar3.setVisibility(View.INVISIBLE);
                ((MobileTestTask) resultListener.target).speedtest.speedometer.setCurrentValues(75.0f);
                ((MobileTestTask) resultListener.target).speedtest.startButton.setEnabled(true);
                ((MobileTestTask) resultListener.target).speedtest.startButton.setText("Test again");
                ((MobileTestTask) resultListener.target).speedtest.sampleIndex = 75;
                // sampleIndex is set to 75 to match the dial. The follow-on task is started here
                // on the UI thread, as AsyncTask requires, and each posting of this runnable
                // starts one more MobileTestTask.
                new MobileTestTask(((MobileTestTask) resultListener.target).speedtest, 0).execute(new Void[0]);
                return;
            }
            default: {
                // Same steps as mode 0; only the event that posted the runnable differs.
                ResultListener resultListener = this.owner;
                float f = 0.0f;
                int i = 0;
                try {
                    for (; i < ((MobileTestTask) resultListener.target).speedtest.samplesList.size(); i++) {
                        f += (Float) ((MobileTestTask) resultListener.target).speedtest.samplesList.get(i);
                    }
                    // bytes per second to megabits per second
                    float average = f / ((MobileTestTask) resultListener.target).speedtest.samplesList.size() / 131072.0f;
                    I_Speedtest speedtest = ((MobileTestTask) resultListener.target).speedtest;
                    speedtest.progressValue = average;
                    speedtest.jitterText.setText(String.format("%.2f", Float.valueOf(average)) + "");
                    ((MobileTestTask) resultListener.target).speedtest.startButton.setText("Test again");
                    String.format("%.2f", Float.valueOf(average));
                    ((MobileTestTask) resultListener.target).speedtest.samplesList.clear();
                } catch (Exception exception12) {
                    Log.v("speedtest", "Mobile upload er : " + exception12.toString());
                }
                ((MobileTestTask) resultListener.target).speedtest.loadingBar3.setVisibility(View.INVISIBLE);
                ((MobileTestTask) resultListener.target).speedtest.speedometer.setCurrentValues(75.0f);
                ((MobileTestTask) resultListener.target).speedtest.startButton.setEnabled(true);
                ((MobileTestTask) resultListener.target).speedtest.startButton.setText("Test again");
                ((MobileTestTask) resultListener.target).speedtest.sampleIndex = 75;
                new MobileTestTask(((MobileTestTask) resultListener.target).speedtest, 0).execute(new Void[0]);
                return;
            }
        }
    }
}

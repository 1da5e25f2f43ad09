/*
 * Refreshes the speed test screen with a kind 0 ResultListener's results, posted through
 * runOnUiThread because it changes views. Mode 0, posted for each sample, averages the screen's
 * pingResults into a megabit figure, shows either that or a grown progressValue in uploadText, and
 * clears the list. Any other mode, posted on completion, only grows and shows progressValue. Both
 * end by hiding loadingBar2 and setting the speedometer to 100.
 */
package app.wifi;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.brirotia.junkmanager.internetspeedtest.I_Speedtest;

public final class ProgressUpdater implements Runnable {
    public final int mode;
    public final ResultListener owner;

    public ProgressUpdater(ResultListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ResultListener owner = this.owner;
                try {
                    float average;
                    // An empty list leaves the average at 0 rather than dividing by zero.
                    if (((MobileTestTask) owner.target).speedtest.pingResults.size() > 0) {
                        float sum = 0.0F;
                        for (int i = 0; i < ((MobileTestTask) owner.target).speedtest.pingResults.size(); i++) {
                            // For example, two samples of 131072 and 393216 sum to 524288, giving
                            // 262144 per sample and an average of 2.0.
                            sum += (Float) ((MobileTestTask) owner.target).speedtest.pingResults.get(i);
                        }
                        // bytes per second to megabits per second
                        average = sum / ((MobileTestTask) owner.target).speedtest.pingResults.size() / 131072.0F;
                    } else {
                        average = 0.0F;
                    }
                    TextView textView;
                    String text;
                    // A zero average, from an empty list or all-zero samples, shows progressValue
                    // grown by 20 percent; a progressValue of 0 stays 0.
                    if (average == 0.0F) {
                        I_Speedtest speedtest = ((MobileTestTask) owner.target).speedtest;
                        speedtest.progressValue *= 1.2F;
                        textView = speedtest.uploadText;
                        text = "" + String.format("%.2f", Float.valueOf(((MobileTestTask) owner.target).speedtest.progressValue));
                    } else {
                        I_Speedtest speedtest = ((MobileTestTask) owner.target).speedtest;
                        float progressValue = speedtest.progressValue;
                        // A stored value above the new average is grown by 20 percent and shown
                        // instead, so the figure does not drop. With progressValue 10 and average
                        // 8, the view shows 12.00 and progressValue becomes 12. With average 15,
                        // it shows 15.00 and progressValue stays 10.
                        if (progressValue > average) {
                            speedtest.progressValue = progressValue * 1.2F;
                            textView = speedtest.uploadText;
                            text = "" + String.format("%.2f", Float.valueOf(((MobileTestTask) owner.target).speedtest.progressValue));
                        } else {
                            textView = speedtest.uploadText;
                            text = "" + String.format("%.2f", Float.valueOf(average));
                        }
                    }
                    textView.setText(text);
                    String.format("%.2f", Float.valueOf(average));
                    ((MobileTestTask) owner.target).speedtest.pingResults.clear();
                } catch (Exception exception) {
                    // A failure here still falls through to hiding the bar and setting the
                    // speedometer below.
                    Log.v("speedtest", "Mobile download er : " + exception.toString());
                }
                ((MobileTestTask) owner.target).speedtest.loadingBar2.setVisibility(View.INVISIBLE);
                ((MobileTestTask) owner.target).speedtest.speedometer.setCurrentValues(100.0F);
                return;
            }
            default: {
                ResultListener owner = this.owner;
                try {
                    I_Speedtest speedtest = ((MobileTestTask) owner.target).speedtest;
                    // The compound assignment stores the grown value and also yields it for the
                    // text; for example, 5 becomes 6.
                    float value = speedtest.progressValue *= 1.2F;
                    speedtest.uploadText.setText(String.format("%.2f", Float.valueOf(value)) + "");
                    ((MobileTestTask) owner.target).speedtest.loadingBar2.setVisibility(View.INVISIBLE);
                    ((MobileTestTask) owner.target).speedtest.speedometer.setCurrentValues(100.0F);
                } catch (Exception exception) {
                    Log.v("speedtest", "Mobile download er : " + exception.toString());
                } finally {
                    ((MobileTestTask) owner.target).speedtest.loadingBar2.setVisibility(View.INVISIBLE);
                    ((MobileTestTask) owner.target).speedtest.speedometer.setCurrentValues(100.0F);
                }
                return;
            }
        }
    }
}

package app.core;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.brirotia.junkmanager.MyApplication;
import com.brirotia.junkmanager.Splash;

import app.helper.HotspotHelper;

import java.util.concurrent.TimeUnit;

/**
 * Progress timer used by {@link Splash}.
 *
 * <p>Tick cadence: every 1000 ms over a 7000 ms total.
 *
 * <p>{@link #onTick(long)} cycles the
 * {@code "This action may contain ads ..."} text through 3
 * dot-counts via a {@code seconds % 3} dispatch.
 * {@link #onFinish()} resets {@code splash.startTime} to 0 and
 * shows the app-open ad via {@link MyApplication#appOpenAdManager}'s
 * {@code showAd(splash, callbackTask)}.
 */
public final class ProgressAnimationTask
        extends CountDownTimer {

    public final Splash splash;
    public final TextView message;

    /**
     * @param splash the owning splash activity.
     * @param message the {@code message} TextView from
     *     {@link Splash}'s layout.
     */
    public ProgressAnimationTask(Splash splash, TextView message) {
        super(7000L, 1000L);
        this.splash = splash;
        this.message = message;
    }

    /** {@link CountDownTimer#onTick(long)} — re-computes the
     *  3-element dot-counter animation. */
    @Override
    public void onTick(long millisRemaining) {
        // toSeconds truncates, so adding 1 rounds up: 6999 ms gives 7, and 999 ms gives 1.
        long secondsRemaining =
                TimeUnit.MILLISECONDS.toSeconds(millisRemaining) + 1L;
        splash.startTime = secondsRemaining;
        // Counts 7, 6, 5 give remainders 1, 0, 2, shown as three, one and two dots, so the text
        // cycles as the count falls.
        long dotStage = splash.startTime % 3L;
        TextView messageText = message;
        String txt;
        if (dotStage == 1L) {
            txt = "This action may contain ads ...  ";
        } else if (splash.startTime % 3L == 2L) {
            txt = "This action may contain ads ..  ";
        } else {
            txt = "This action may contain ads .  ";
        }
        messageText.setText(txt);
    }

    /** {@link CountDownTimer#onFinish()} — shows the app-open ad
     *  with the completion callback. */
    @Override
    public void onFinish() {
        splash.startTime = 0;
        message.setText("Done.");
        MyApplication app = (MyApplication) splash.getApplication();
        HotspotHelper callbackTask =
                new HotspotHelper(this, 22);
        // showAd fires callbackTask even when no ad is ready, so the splash flow continues either
        // way. If an ad is already showing, nothing fires.
        app.appOpenAdManager.showAd(splash, callbackTask);
    }
}

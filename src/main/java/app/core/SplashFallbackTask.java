package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.Splash;

/**
 * 4-second countdown used by {@link Splash}.
 *
 * <ul>
 *   <li>{@link #onTick(long)} — no-op.</li>
 *   <li>{@link #onFinish()} — stores a new {@link MainActivity}
 *       intent in {@code Splash.pendingIntent} and starts it.</li>
 * </ul>
 */
public final class SplashFallbackTask extends CountDownTimer {

    public final Splash splash;

    /** @param splash the owning splash activity. */
    public SplashFallbackTask(Splash splash) {
        // The duration and the interval are both 4000 ms, so onTick fires at most once and does
        // nothing. The only effect is onFinish, 4 s after start.
        super(4000L, 4000L);
        this.splash = splash;
    }

    /** {@link CountDownTimer#onTick(long)} — no-op. */
    @Override
    public void onTick(long millisRemaining) {
    }

    /** {@link CountDownTimer#onFinish()} — startActivity into
     *  {@link MainActivity}. */
    @Override
    public void onFinish() {
        Context applicationContext = splash.getApplicationContext();
        splash.pendingIntent = new Intent(
                applicationContext, MainActivity.class);
        splash.startActivity(splash.pendingIntent);
    }
}

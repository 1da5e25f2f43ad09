package app.core;

import com.brirotia.junkmanager.N_Help;

import app.tasks.UiTask;

import java.util.TimerTask;

/**
 * {@link TimerTask} that, on each tick, bounces its work onto the
 * UI thread of {@link N_Help} via {@code Activity.runOnUiThread}.
 */
public final class AdRefreshTask extends TimerTask {

    public final N_Help help;

    /** @param help hosting {@link N_Help}. */
    public AdRefreshTask(N_Help help) {
        this.help = help;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer's background thread, so the UI work is posted to the
        // activity's main thread.
        help.runOnUiThread(
                new UiTask(this, 20));
    }
}

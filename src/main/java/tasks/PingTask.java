package tasks;

import com.brirotia.junkmanager.internetspeedtest.N_Ping;

/**
 * Kind 22: one ping of N_Ping's host on a worker thread (runPing blocks on the process), then, on
 * the UI thread, the round is counted and the next one posted a second later while running is set.
 */
public final class PingTask implements Runnable {
    public final N_Ping activity;
    public final int kind;
    public volatile boolean running;

    public PingTask(N_Ping activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new Thread(() -> {
            N_Ping.runPing(activity);
            activity.uiHandler.post(() -> {
                activity.pingCount++;
                if (running) {
                    activity.uiHandler.postDelayed(this, 1000L);
                }
            });
        }).start();
    }
}

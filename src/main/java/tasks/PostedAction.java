package tasks;

import android.content.Intent;

import com.brirotia.junkmanager.Splash;

/**
 * Kind 4: Splash goes on to the screen in arg (MainActivity). Kind 3 (a scan result handed on by
 * the scanner's capture manager) is not used at run time and does nothing.
 */
public final class PostedAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public PostedAction(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                Splash splash = (Splash) target;
                splash.pendingIntent = (Intent) arg;
                splash.startActivity(splash.pendingIntent);
                return;
            default:
                return;
        }
    }
}

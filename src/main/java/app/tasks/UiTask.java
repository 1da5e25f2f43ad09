package app.tasks;

import android.view.animation.AnimationUtils;

import com.brirotia.junkmanager.N_Help;
import com.brirotia.junkmanager.R;

import app.core.AdRefreshTask;

/**
 * Kind 20: posted by AdRefreshTask on N_Help's UI thread; shows the next help image in turn and
 * slides it in again.
 */
public final class UiTask implements Runnable {
    public final AdRefreshTask owner;
    public final int kind;

    public UiTask(AdRefreshTask owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        N_Help help = owner.help;
        N_Help.counter = (N_Help.counter + 1) % help.imageResIds.length;
        help.animatedImage.setImageResource(help.imageResIds[N_Help.counter]);
        help.animatedImage.startAnimation(AnimationUtils.loadAnimation(help, R.anim.slide_in));
    }
}

/*
 * The running flag on the activity's ping task is the one state both halves of this toggle read
 * and write, and the task is run through the activity's UI handler.
 */
package app.wifi;

import android.view.View;
import android.widget.TextView;

import com.brirotia.junkmanager.internetspeedtest.N_Ping;

/**
 * The ping button: starts the repeated ping of the typed host (an empty or "-" host does nothing),
 * or stops it when it runs.
 */
public final class PingToggleListener implements View.OnClickListener {
    public final N_Ping activity;
    public final TextView runButton;
    public final TextView pingButton;

    public PingToggleListener(N_Ping activity, TextView runButton, TextView pingButton) {
        this.activity = activity;
        this.runButton = runButton;
        this.pingButton = pingButton;
    }

    @Override
    public final void onClick(View view) {
        // Stopping clears the flag and removes any pending post of the task from the handler.
        if (activity.pingTask.running) {
            activity.pingTask.running = false;
            activity.uiHandler.removeCallbacks(activity.pingTask);
            pingButton.setText("Ping");
            runButton.setText("");
            return;
        }
        String host = activity.hostInput.getText().toString().trim();
        // The input is trimmed first, so an all-space host counts as empty; a host such as "-c" is
        // refused too.
        if (host.isEmpty() || host.startsWith("-")) {
            return;
        }
        // The flag is set before posting, so the task already sees running as true on its first
        // run.
        activity.pingTask.running = true;
        pingButton.setText("Stop");
        runButton.setText("Running ...");
        activity.uiHandler.post(activity.pingTask);
    }
}

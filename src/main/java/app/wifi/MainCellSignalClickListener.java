/*
 * Two buttons of the cell-signal screen share this listener, told apart by the action given at
 * construction.
 */
package app.wifi;

import android.content.Intent;
import android.view.View;

import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.internetspeedtest.MainCellSignal;

/**
 * Action 0 returns to the main screen; 1 (the permission prompt) asks for READ_PHONE_STATE again.
 */
public final class MainCellSignalClickListener implements View.OnClickListener {
    public final MainCellSignal activity;
    public final int action;

    public MainCellSignalClickListener(MainCellSignal activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Every action other than 0 falls to the permission request.
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                return;
            default:
                // Request code 1 is the code the activity's permission-result callback receives;
                // the permission array is the activity's own.
                activity.requestPermissions(activity.requiredPermissions, 1);
        }
    }
}

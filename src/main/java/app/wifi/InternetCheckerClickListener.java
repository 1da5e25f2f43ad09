/*
 * Routes a click on the internet checker screen to another screen, chosen by the action code fixed
 * at construction. Action 0 opens MainActivity, 1 opens the APN settings, and any other value
 * opens the data roaming settings.
 */
package app.wifi;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.internetspeedtest.I_Internetchecker;

public final class InternetCheckerClickListener implements View.OnClickListener {
    public final I_Internetchecker internetChecker;
    public final int action;

    public InternetCheckerClickListener(I_Internetchecker internetchecker, int i) {
        this.action = i;
        this.internetChecker = internetchecker;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The checker is itself a Context, so it launches the activity directly while the
                // Intent is built from its application context.
                Context context = internetChecker;
                context.startActivity(new Intent(context.getApplicationContext(), MainActivity.class));
                return;
            case 1:
                Intent intent = new Intent("android.settings.APN_SETTINGS");
                internetChecker.startActivity(intent);
                return;
            default:
                Intent intent2 = new Intent("android.settings.DATA_ROAMING_SETTINGS");
                internetChecker.startActivity(intent2);
                return;
        }
    }
}

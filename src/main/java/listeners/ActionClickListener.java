/*
 * Opening the purchase screen from the main screen takes one explicit intent, built with the
 * application context.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.MainByPro;

/**
 * Kind 4: MainActivity's remove-ads icon opens the purchase screen MainByPro.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ActionClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // MainActivity is not finished here, so it stays in the task under MainByPro.
        activity.startActivity(new Intent(activity.getApplicationContext(), MainByPro.class));
    }
}

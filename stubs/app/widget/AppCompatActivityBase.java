// Stand-in for AndroidX AppCompat's AppCompatActivity, built on the framework Activity: a lifecycle
// owner with a back dispatcher (getBackDispatcher, R8 name h) whose callbacks run on back, and which
// tells the process lifecycle when it starts and stops.
package app.widget;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.D_2;
import androidx.lifecycle.s_2;

public class AppCompatActivityBase extends Activity implements s_2 {
    public final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();

    public OnBackPressedDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    public OnBackPressedDispatcher h() {
        return backDispatcher;
    }

    @Override
    protected void onStart() {
        super.onStart();
        D_2.C.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        D_2.C.activityStopped();
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}

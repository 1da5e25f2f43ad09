package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.brirotia.junkmanager.Exitapp;
import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.MainQRScanner;

/**
 * The back-press handler of every screen, picked by code: the main screen asks to exit, the exit
 * dialog closes, the splash ignores back, and every other screen goes to the main screen as its own
 * back button does.
 */
public final class ActivityCallback extends OnBackPressedCallback {
    public final Object activity;
    public final int code;

    public ActivityCallback(Object activity, int code) {
        super(true);
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void handleOnBackPressed() {
        Activity screen = (Activity) activity;
        switch (code) {
            case 1:
                screen.finish();
                return;
            case 2:
                screen.startActivity(new Intent(screen.getApplicationContext(), Exitapp.class));
                return;
            case 8:
                return;
            case 5:
                MainQRScanner scanner = (MainQRScanner) screen;
                if (scanner.torchOn) {
                    scanner.barcodeScanner.setTorchOff();
                }
            default:
                screen.startActivity(new Intent(screen.getApplicationContext(), MainActivity.class));
        }
    }
}

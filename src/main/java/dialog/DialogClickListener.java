package dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Code 3: the OK button of the "Location off" dialog opens the location settings.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int code;

    public DialogClickListener(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ((Activity) target).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}

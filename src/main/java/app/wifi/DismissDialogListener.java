package app.wifi;

import android.app.AlertDialog;
import android.view.View;

/**
 * Cancel button of the Wi-Fi password dialogs: closes the dialog.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DismissDialogListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}

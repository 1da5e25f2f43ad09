/*
 * Handles clicks on the Wi-Fi scanner screen by action code: 0 opens a password dialog for the
 * network named in the SSID text, 1 returns to MainActivity, and any other value rescans through
 * refreshWifiList. The dialog wires its checkbox to toggle password visibility and its connect
 * button to a ConnectClickListener holding the dialog, password field and stripped SSID. Its
 * cancel button dismisses the dialog.
 */
package app.wifi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.widget.ConnectClickListener;
import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.R;
import com.brirotia.junkmanager.internetspeedtest.I_ScannerWifi;

public final class WifiClickListener implements View.OnClickListener {
    public final I_ScannerWifi wifi;

    public final int action;

    public WifiClickListener(I_ScannerWifi wifi, int i) {
        this.action = i;
        this.wifi = wifi;
    }
    @Override
    public final void onClick(View v) {
        I_ScannerWifi wifi = this.wifi;
        switch (this.action) {
            case 0:
                // Strips the first and last character of the SSID text, so an SSID shown as
                // "\"Home\"" yields Home; a text shorter than two characters makes substring
                // throw.
                String substring = wifi.ssidText.getText().toString().substring(1, wifi.ssidText.getText().toString().length() - 1);
                AlertDialog.Builder builder = new AlertDialog.Builder(wifi);
                View inflate = ((LayoutInflater) wifi.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_get_password, null);
                builder.setView(inflate);
                builder.create();
                AlertDialog show = builder.show();
                // The transparent background lets the inflated layout's own shape show, and
                // because the dialog is not cancelable, back presses and outside touches leave it
                // open, so it closes through its buttons.
                show.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                show.setCancelable(false);
                TextView textView = inflate.findViewById(R.id.title);
                EditText editText = inflate.findViewById(R.id.wifi_password);
                ((CheckBox) inflate.findViewById(R.id.check_show_password)).setOnCheckedChangeListener(new PasswordVisibilityListener(editText, 1));
                // This call passes the stripped SSID string with mode 2, while
                // WifiItemClickListener builds its ConnectClickListener from a ServerInfo item
                // instead.
                inflate.findViewById(R.id.button_connect).setOnClickListener(new ConnectClickListener(wifi, show, editText, substring, 2));
                inflate.findViewById(R.id.button_cancel).setOnClickListener(new DismissDialogListener(show, 2));
                textView.setText(substring);
                return;
            case 1:
                wifi.startActivity(new Intent(wifi.getApplicationContext(), MainActivity.class));
                return;
            default:
                int i = I_ScannerWifi.DEFAULT_FLAG;
                wifi.refreshWifiList();
                return;
        }
    }
}

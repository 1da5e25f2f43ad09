package app.widget;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.wifi.ServerInfo;
import app.wifi.WifiConnectTask;

import com.brirotia.junkmanager.internetspeedtest.I_ScannerWifi;
import com.google.android.gms.internal.ads.ra;

/**
 * Connect button of the Wi-Fi password dialogs: saves the network with the typed password in
 * SavedNetworks and closes the dialog. Kind 1 (a scanned network) then connects to it
 * (WifiConnectTask mode 0); kind 2 (the connected network) waits for Wi-Fi and refreshes (mode 1).
 */
public final class ConnectClickListener implements View.OnClickListener {
    public final I_ScannerWifi wifi;
    public final AlertDialog dialog;
    public final EditText passwordText;
    public final String ssid;
    public final ServerInfo item;
    public final int kind;

    public ConnectClickListener(I_ScannerWifi wifi, AlertDialog dialog, EditText passwordText, String ssid, int kind) {
        this.wifi = wifi;
        this.dialog = dialog;
        this.passwordText = passwordText;
        this.ssid = ssid;
        this.item = null;
        this.kind = kind;
    }

    public ConnectClickListener(I_ScannerWifi wifi, AlertDialog dialog, EditText passwordText, ServerInfo item) {
        this.wifi = wifi;
        this.dialog = dialog;
        this.passwordText = passwordText;
        this.ssid = item.host;
        this.item = item;
        this.kind = 1;
    }

    @Override
    public final void onClick(View view) {
        String password = passwordText.getText().toString();
        ra row = new ra();
        row.b = ssid;
        row.e = ssid;
        row.f = password;
        wifi.savedNetworks.saveConnection(row);
        dialog.dismiss();
        switch (kind) {
            case 1:
                new WifiConnectTask(wifi, 0).execute(new Object[]{item, password});
                return;
            default:
                new WifiConnectTask(wifi, 1).execute(new Object[0]);
        }
    }
}

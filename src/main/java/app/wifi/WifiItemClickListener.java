/*
 * Handles a tap on a row of the scanned Wi-Fi list and ignores the row whose position equals the
 * index given at construction. For a network with a saved connection, it starts WifiConnectTask in
 * mode 0 with the stored password. Otherwise it opens a password dialog whose connect button
 * receives the tapped ServerInfo. A new SavedNetworks is built on each tap and kept on the scanner
 * screen.
 */
package app.wifi;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.core.SavedNetworks;
import app.widget.ConnectClickListener;
import com.brirotia.junkmanager.R;
import com.brirotia.junkmanager.internetspeedtest.I_ScannerWifi;

public final class WifiItemClickListener implements AdapterView.OnItemClickListener {
    public final I_ScannerWifi wifi;
    public final int index;

    public WifiItemClickListener(I_ScannerWifi wifi, int index) {
        this.wifi = wifi;
        this.index = index;
    }
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The row at index does nothing; any other position is read from wifiList, whose items are
        // cast to ServerInfo.
        if (position != index) {
            I_ScannerWifi wifi = this.wifi;
            SavedNetworks element = new SavedNetworks(wifi.getApplicationContext());
            wifi.savedNetworks = element;
            // A saved connection is looked up by the network's host, the same value
            // WifiConnectTask uses as the SSID.
            boolean bool = element.hasConnection(((ServerInfo) wifi.wifiList.get(position)).host);
            AsyncTask task;
            if (bool) {
                // A password is already stored for this network, so connect right away
                String password = (String) wifi.savedNetworks.getLatestConnection(((ServerInfo) wifi.wifiList.get(position)).host).f;
                task = new WifiConnectTask(wifi, 0);
                // The argument order, ServerInfo then password, matches what WifiConnectTask mode
                // 0 reads from its parameters.
                task.execute(new Object[]{wifi.wifiList.get(position), password});
            } else {
                ServerInfo item = (ServerInfo) wifi.wifiList.get(position);
                AlertDialog.Builder builder = new AlertDialog.Builder(wifi);
                View inflate = ((LayoutInflater) wifi.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_get_password2, null);
                builder.setView(inflate);
                builder.create();
                AlertDialog show = builder.show();
                show.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Back presses and outside touches do not close this dialog, so it depends on its
                // connect and cancel buttons.
                show.setCancelable(false);
                TextView title = inflate.findViewById(R.id.title);
                EditText editText = inflate.findViewById(R.id.wifi_password);
                ((CheckBox) inflate.findViewById(R.id.check_show_password)).setOnCheckedChangeListener(new PasswordVisibilityListener( editText, 2));
                inflate.findViewById(R.id.button_connect).setOnClickListener(new ConnectClickListener(wifi, show, editText, item));
                // The cancel button uses DismissDialogListener mode 1 here, while the dialog in
                // WifiClickListener uses mode 2.
                inflate.findViewById(R.id.button_cancel).setOnClickListener(new DismissDialogListener(show, 1));
                title.setText("" + item.host);
            }
        }
    }
}

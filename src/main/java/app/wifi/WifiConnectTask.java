/*
 * Runs Wi-Fi work off the UI thread in one of three modes chosen at construction, with the state
 * field carrying data between the lifecycle phases. In modes 0 and 1, onPreExecute stores a
 * connecting dialog in state. doInBackground then either configures and joins a network and polls
 * for the connection (mode 0), or only polls (mode 1), for up to about 30 seconds. onPostExecute
 * refreshes the scanner's status and dismisses that dialog. In mode 2 each task probes one host of
 * the local subnet and stores the address prefix in state, and onPostExecute starts a new task for
 * the next host while the screen's scanning flag stays set.
 */
package app.wifi;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.brirotia.junkmanager.internetspeedtest.I_ScannerWifi;
import com.brirotia.junkmanager.internetspeedtest.N_WhoConnect;
import com.google.android.gms.internal.ads.GH;
import app.core.NetworkUtils;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.util.ArrayList;

/**
 * Mode 0 connects to a network with a known password, mode 1 waits for a Wi-Fi connection,
 * mode 2 probes the next address of the local subnet.
 */
public final class WifiConnectTask extends AsyncTask {
    /**
     * Selects the branch in every lifecycle method: modes 0 and 1 cast target to I_ScannerWifi,
     * and any other mode casts it to N_WhoConnect.
     */
    public final int mode;

    public final AppCompatActivity target;

    /**
     * Holds the AlertDialog from onPreExecute in modes 0 and 1, and the subnet prefix such as
     * 192.168.1. in mode 2; onPostExecute casts it according to mode.
     */
    public Object state;

    public WifiConnectTask(I_ScannerWifi wifi, int mode) {
        this.mode = mode;
        this.target = wifi;
        this.state = null;
    }

    @Override
    public final Object doInBackground(Object[] os) {
        ServerInfo item;
        switch (mode) {
            case 0:
                int i = 0;
                // Expects two parameters, the ServerInfo to join and its password; host serves as
                // the SSID, and the country text is searched for WEP or WPA to pick the security
                // setup.
                item = (ServerInfo) os[0];
                String password = (String) os[1];
                I_ScannerWifi wifi = (I_ScannerWifi) target;
                try {
                    String host = item.host;
                    String storage = item.country;
                    WifiConfiguration wifiConfig = new WifiConfiguration();
                    // WifiConfiguration takes the SSID in double quotes, so a host Home is stored
                    // as "Home" with the quotes.
                    wifiConfig.SSID = "\"" + host + "\"";
                    wifiConfig.status = 2;
                    wifiConfig.priority = 40;
                    // WEP is tested first, so a text naming both WEP and WPA is set up as WEP, and
                    // a text naming neither gets an open setup with no key.
                    if (storage.toUpperCase().contains("WEP")) {
                        Log.v("rht", "Configuring WEP");
                        wifiConfig.allowedKeyManagement.set(0);
                        wifiConfig.allowedProtocols.set(1);
                        wifiConfig.allowedProtocols.set(0);
                        wifiConfig.allowedAuthAlgorithms.set(0);
                        wifiConfig.allowedAuthAlgorithms.set(1);
                        wifiConfig.allowedPairwiseCiphers.set(2);
                        wifiConfig.allowedPairwiseCiphers.set(1);
                        wifiConfig.allowedGroupCiphers.set(0);
                        wifiConfig.allowedGroupCiphers.set(1);
                        // A password of 10, 26 or 58 hex digits is passed as a raw key; any other
                        // password is quoted so it is read as ASCII text.
                        if (password.matches("^([0-9a-fA-F]{10}|[0-9a-fA-F]{26}|[0-9a-fA-F]{58})$")) {
                            wifiConfig.wepKeys[0] = password;
                        } else {
                            wifiConfig.wepKeys[0] = "\"".concat(password).concat("\"");
                        }
                        wifiConfig.wepTxKeyIndex = 0;
                    } else if (storage.toUpperCase().contains("WPA")) {
                        wifiConfig.allowedProtocols.set(1);
                        wifiConfig.allowedProtocols.set(0);
                        wifiConfig.allowedKeyManagement.set(1);
                        wifiConfig.allowedPairwiseCiphers.set(2);
                        wifiConfig.allowedPairwiseCiphers.set(1);
                        wifiConfig.allowedGroupCiphers.set(0);
                        wifiConfig.allowedGroupCiphers.set(1);
                        wifiConfig.allowedGroupCiphers.set(3);
                        wifiConfig.allowedGroupCiphers.set(2);
                        wifiConfig.preSharedKey = "\"" + password + "\"";
                    } else {
                        wifiConfig.allowedKeyManagement.set(0);
                        wifiConfig.allowedProtocols.set(1);
                        wifiConfig.allowedProtocols.set(0);
                        wifiConfig.allowedAuthAlgorithms.clear();
                        wifiConfig.allowedPairwiseCiphers.set(2);
                        wifiConfig.allowedPairwiseCiphers.set(1);
                        wifiConfig.allowedGroupCiphers.set(0);
                        wifiConfig.allowedGroupCiphers.set(1);
                        wifiConfig.allowedGroupCiphers.set(3);
                        wifiConfig.allowedGroupCiphers.set(2);
                    }
                    WifiManager wifiManager = (WifiManager) wifi.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    // addNetwork returns the new network id, and enableNetwork joins it with
                    // disableOthers set to true after the current network is disabled, so the
                    // device moves to the new one.
                    int netId = wifiManager.addNetwork(wifiConfig);
                    wifiManager.disableNetwork(wifiManager.getConnectionInfo().getNetworkId());
                    wifiManager.enableNetwork(netId, true);

                    // From API 29 the network is also offered as a suggestion: a WPA network with
                    // its passphrase, an open one without; suggestions take no WEP network.
                    if (Build.VERSION.SDK_INT >= 29 && !storage.toUpperCase().contains("WEP")) {
                        GH.z();
                        WifiNetworkSuggestion.Builder builder = GH.e().setSsid(host);
                        if (storage.toUpperCase().contains("WPA")) {
                            builder.setWpa2Passphrase(password);
                        }
                        WifiNetworkSuggestion suggestion = builder.build();
                        final ArrayList<WifiNetworkSuggestion> list = new ArrayList<>();
                        list.add(suggestion);
                        WifiManager manager = (WifiManager) wifi.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        GH.n(manager, list);
                    }
                } catch (Exception e1) {
                    // Any failure while configuring ends the task before the wait loop, but
                    // onPostExecute still runs and dismisses the dialog.
                    e1.printStackTrace();
                    return null;
                }

                // Polls once a second for at most 30 checks, stopping early once the active
                // network is a connected Wi-Fi network; an exception during a check still counts
                // as one try.
                while (i < 30) {
                    try {
                        Thread.sleep(1000L);
                        ConnectivityManager connectionManager = (ConnectivityManager) wifi.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
                        boolean connected = networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI &&
                                networkInfo.isConnected();
                        if (connected) {
                            WifiManager wifiManager = (WifiManager) wifi.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                            WifiInfo connectionInfo2 = wifiManager.getConnectionInfo();
                            connectionInfo2.getSSID();
                            break;
                        }
                        if (i == 29) {
                            // Gave up waiting for a Wi-Fi connection
                            break;
                        }
                        i++;
                    } catch (Exception e2) {
                        i++;
                    }
                }
                return null;
            case 1:
                // Mode 1 runs the same 30-check wait as mode 0 but changes no network
                // configuration.
                I_ScannerWifi i_scannerWifi = (I_ScannerWifi) target;
                int j = 0;
                while (j < 30) {
                    try {
                        Thread.sleep((long) 1000);
                        ConnectivityManager connectionManager = (ConnectivityManager) i_scannerWifi.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
                        boolean isConnected = networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI &&
                                networkInfo.isConnected();
                        if (isConnected) {
                            WifiManager wifiManager = (WifiManager) i_scannerWifi.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                            connectionInfo.getSSID();
                            break;
                        } // nơi xử lý nếu không thể kết nối được
                        else if (j == 29) {
                            // The toast is posted to the UI thread; it is reached only
                            // after all 30 checks fail.
                            i_scannerWifi.runOnUiThread(() -> Toast.makeText(i_scannerWifi.getApplicationContext(), "Unable to connect . Please check your password !", Toast.LENGTH_SHORT).show());
                            break;
                        }

                        j++;
                    } catch (Exception e) {
                        j++;
                    }
                }
                return null;
            default:
                // Returns at once if the activity is already gone; after that the local activity
                // variable keeps it reachable for the rest of this run.
                WeakReference reference = new WeakReference(target);
                try {
                    if (reference.get() == null) {
                        return null;
                    }
                    N_WhoConnect activity = (N_WhoConnect) reference.get();
                    String localIp = activity.localIp;
                    String state = localIp.substring(0, localIp.lastIndexOf(".") + 1);
                    this.state = state;
                    // Each task raises hostIndex by one and handles that host; once hostIndex is
                    // 255, the task clears scanning instead, which ends the chain in
                    // onPostExecute.
                    if (activity.hostIndex < 255) {
                        activity.hostIndex += 1;
                        // Host 1 is listed as the router without a reachability probe, so prefix
                        // 192.168.1. adds 192.168.1.1.
                        if (activity.hostIndex == 1) {
                            activity.runOnUiThread(() -> { activity.devices.add(new StringPair("Router", String.valueOf(state + "1"))); activity.adapter.notifyDataSetChanged(); });
                        } else {
                            String hostAddress = state + String.valueOf(activity.hostIndex);
                            InetAddress inetAddress = InetAddress.getByName(hostAddress);
                            // Waits at most 100 ms for a reply. Only hosts that answer are added,
                            // named by their canonical host name, which is the address text when
                            // no name resolves.
                            boolean isReachable = inetAddress.isReachable(100);
                            if (isReachable) {
                                String deviceName = inetAddress.getCanonicalHostName();
                                // The list and adapter are changed on the UI thread because this
                                // code runs in the background.
                                activity.runOnUiThread(() -> { activity.devices.add(new StringPair(String.valueOf(deviceName), String.valueOf(hostAddress))); activity.adapter.notifyDataSetChanged(); });
                            }
                        }
                    } else {
                        activity.scanning = false;
                    }
                } catch (Exception e3) {
                }
                // A failed lookup or probe lands in the empty catch and still returns here, so
                // that host is skipped and onPostExecute continues the scan.
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Runs on the UI thread after doInBackground; modes 0 and 1 behave alike and cast state to
        // the dialog stored by onPreExecute.
        switch (mode) {
            case 0:
                int i = I_ScannerWifi.DEFAULT_FLAG;
                ((I_ScannerWifi) target).updateConnectionStatus();
                ((AlertDialog) state).dismiss();
                super.onPostExecute((Void) obj);
                return;
            case 1:
                int j = I_ScannerWifi.DEFAULT_FLAG;
                ((I_ScannerWifi) target).updateConnectionStatus();
                ((AlertDialog) state).dismiss();
                super.onPostExecute((Void) obj);
                return;
            default:
                (((N_WhoConnect) target).adapter).notifyDataSetChanged();
                (((N_WhoConnect) target).currentAddressText).setText((String) state + String.valueOf(((N_WhoConnect) target).hostIndex));
                // An AsyncTask runs only once, so each next host needs a fresh task; when scanning
                // is cleared, the progress view is hidden and the scan is reported finished
                // instead.
                if (((N_WhoConnect) target).scanning) {
                    new WifiConnectTask((N_WhoConnect) target).execute(new Void[0]);
                } else {
                    ((N_WhoConnect) target).progressView.setVisibility(View.GONE);
                    Toast.makeText((N_WhoConnect) target, "Finish Scanning !", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute((Void) obj);
        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                // The dialog is created here on the UI thread before the background work starts,
                // and onPostExecute later dismisses it through state.
                state = NetworkUtils.showConnectingDialog((I_ScannerWifi) target);
                super.onPreExecute();
                return;
            case 1:
                state = NetworkUtils.showConnectingDialog((I_ScannerWifi) target);
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
        }

    }

    /**
     * Mode 2 constructor for the subnet scan; state starts as an empty string, so if the prefix is
     * never set, the address text shows only the host number.
     */
    public WifiConnectTask(N_WhoConnect activity) {
        this.mode = 2;
        this.target = activity;
        this.state = "";
    }
}

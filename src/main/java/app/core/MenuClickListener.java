/*
 * Routes taps on the main menu, picking the destination from an index fixed at construction. Most
 * entries store the intent in activity.targetIntent and call openTargetActivity. Entries 2, 4 and
 * 10 start their activity directly, and entry 1 opens the gateway address as an http link. Entry 1
 * and the default entry act only when NetworkUtils.getConnectionType returns 1, and show a short
 * toast otherwise.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.MainQRScanner;
import com.brirotia.junkmanager.N_Help;
import com.brirotia.junkmanager.SettingThemeColor;
import com.brirotia.junkmanager.internetspeedtest.ChartSignal_OtherWifi;
import com.brirotia.junkmanager.internetspeedtest.I_Chartsignal;
import com.brirotia.junkmanager.internetspeedtest.I_Hotspot;
import com.brirotia.junkmanager.internetspeedtest.I_Internetchecker;
import com.brirotia.junkmanager.internetspeedtest.I_ScannerWifi;
import com.brirotia.junkmanager.internetspeedtest.I_Speedtest;
import com.brirotia.junkmanager.internetspeedtest.MainCellSignal;
import com.brirotia.junkmanager.internetspeedtest.N_Ping;
import com.brirotia.junkmanager.internetspeedtest.N_WhoConnect;
import androidx.core.app.ActivityCompat;

public final class MenuClickListener implements View.OnClickListener {
 /**
  * Chosen by whoever builds the listener; one instance serves one menu item.
  */
 public final int index;

  public final MainActivity activity;

  public MenuClickListener(MainActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        {
		  // Routed through openTargetActivity, which reads targetIntent, so targetIntent must be
		  // assigned first.
		  activity.targetIntent = new Intent(activity.getApplicationContext(), SettingThemeColor.class);
          activity.openTargetActivity();
          break;
        }
      case 1:
        {
          if (NetworkUtils.getConnectionType(activity.getApplicationContext()) == 1) {
            String host = activity.gatewayAddress;
            Uri link = Uri.parse("http://" + host);
            Intent intent = new Intent(Intent.ACTION_VIEW, link);
            activity.startActivity(intent);
          } else {
            Toast.makeText(activity.getApplicationContext(), "No connection wifi", Toast.LENGTH_SHORT)
            .show();
          }
          break;
        }
      case 2:
        {
          // Started directly, without setting targetIntent or going through openTargetActivity.
          Intent intent = new Intent(activity.getApplicationContext(), MainCellSignal.class);
          activity.startActivity(intent);
          break;
        }
      case 3:
        {
          // The scanner intent is only stored here. ActivityCompat.requestPermissions is called
          // with the permission list and 200, and this method does not start the activity.
          activity.targetIntent = new Intent(activity.getApplicationContext(), MainQRScanner.class);
          ActivityCompat.requestPermissions(activity, activity.permissions, 200);
          break;
        }
      case 4:
        {
          // Started directly, like entry 2.
          Intent intent = new Intent(activity.getApplicationContext(), N_Help.class);
          activity.startActivity(intent);
          break;
        }
      case 5:
        {
          activity.targetIntent = new Intent(activity.getApplicationContext(), I_Speedtest.class);
          activity.openTargetActivity();
          break;
        }
      case 6:
        {
          activity.targetIntent = new Intent(activity.getApplicationContext(), I_Internetchecker.class);
          activity.openTargetActivity();
          break;
        }
      case 7:
        {
          activity.targetIntent = new Intent(activity.getApplicationContext(), I_Chartsignal.class);
          activity.openTargetActivity();
          break;
        }
	  case 8:
        {
          activity.targetIntent = new Intent(activity.getApplicationContext(), I_ScannerWifi.class);
          activity.openTargetActivity();
          break;
        }
	  case 9:
        {
          activity.targetIntent = new Intent(activity.getApplicationContext(), ChartSignal_OtherWifi.class);
          activity.openTargetActivity();
          break;
        }
	  case 10:
        {
          // Stores targetIntent but starts it directly instead of calling openTargetActivity.
          activity.targetIntent = new Intent(activity.getApplicationContext(), I_Hotspot.class);
          activity.startActivity(activity.targetIntent);
          break;
        }
	  case 11:
        {
          activity.targetIntent = new Intent(activity.getApplicationContext(), N_Ping.class);
          activity.openTargetActivity();
          break;
        }
      // Any index above 11 or below 0 lands here. It applies the same
      // NetworkUtils.getConnectionType check as case 1 before opening N_WhoConnect.
      default:
        {
          if (NetworkUtils.getConnectionType(activity.getApplicationContext()) == 1) {
            activity.targetIntent = new Intent(activity.getApplicationContext(), N_WhoConnect.class);
            activity.openTargetActivity();
          } else {
            Toast.makeText(activity.getApplicationContext(), "No connection wifi", Toast.LENGTH_SHORT)
            .show();
          }
          break;
        }
	}
  }
}

/*
 * Handles the two buttons on the result screen. Index 0 opens the QR scanner activity, and any
 * other index opens MainActivity. Both start a new intent from the application context.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.MainActivity_Result;
import com.brirotia.junkmanager.MainQRScanner;

public final class ResultClickListener implements View.OnClickListener {
  public final int index;

  public final MainActivity_Result resultActivity;

  public ResultClickListener(MainActivity_Result resultActivity, int index) {
    this.index = index;
    this.resultActivity = resultActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        {
          Intent intent = new Intent(resultActivity.getApplicationContext(), MainQRScanner.class);
          resultActivity.startActivity(intent);
          break;
        }
      default:
        {
          // Reached for every index other than 0.
          Intent intent = new Intent(resultActivity.getApplicationContext(), MainActivity.class);
          resultActivity.startActivity(intent);
        }
    }
  }
}

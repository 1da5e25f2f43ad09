/*
 * Handles the two buttons of the exit screen. Index 0 opens a store page with an ACTION_VIEW
 * intent, and any other index closes the app.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brirotia.junkmanager.Exitapp;

public final class RateOrExitListener implements View.OnClickListener {
  public final int index;
  public final Exitapp activity;

  public RateOrExitListener(Exitapp activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    if (index == 0) {
      Uri link = Uri.parse("http://play.google.com/store/apps/details?id=com.junkcleaner.largefileremover");
      Intent intent = new Intent(Intent.ACTION_VIEW, link);
      this.activity.startActivity(intent);
    } else {
      // finishAffinity closes this task's activities, then System.exit(0) ends the process.
      this.activity.finishAffinity();
      System.exit(0);
    }
  }
}

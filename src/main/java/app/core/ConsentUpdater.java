/*
 * Pushes the consent state to analytics after the consent form is dismissed. updateConsent first
 * hands the form result to the listener. It then reads canRequestAds from the consent information
 * held in the measurement client's v field. The same granted or denied value is written to all
 * four consent types and posted through the FirebaseAnalytics instance held in w.
 */
package app.core;

import com.google.android.ump.FormError;
import callbacks.PostedCallback;
import com.google.android.ump.ConsentInformation;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.T1_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ConsentUpdater {
  public final T1_2 measurement;

  public final callbacks.ConsentListener callback;

  public ConsentUpdater(T1_2 measurement, callbacks.ConsentListener callback) {
    this.measurement = measurement;
    this.callback = callback;
  }

  /**
   * Runs the callback first, then pushes one consent status to analytics based on
   * ConsentInformation.canRequestAds().
   */
  public final void updateConsent(FormError dismissResult) {
    T1_2 measurement = this.measurement;
    this.callback.apply(dismissResult);
    Bundle bundle = new Bundle();
    String status = ((ConsentInformation) measurement.v).canRequestAds() ? "granted" : "denied";
    bundle.putString("analytics_storage", status);
    bundle.putString("ad_storage", status);
    bundle.putString("ad_user_data", status);
    bundle.putString("ad_personalization_signals", status);
    FirebaseAnalytics analytics = (FirebaseAnalytics) measurement.w;
    // A copy of the filled bundle is what gets passed to the posted task.
    Bundle consentBundle = new Bundle(bundle);
    o0_2 client = analytics.a;
    // The update is queued on the analytics client as an s0_2 task built with 2, rather than
    // applied here.
    client.f(new s0_2(client, consentBundle, 2));
  }
}

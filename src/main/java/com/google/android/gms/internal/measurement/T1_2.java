package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import app.core.ConsentUpdater;
import callbacks.ConsentListener;
import com.google.android.ump.ConsentInformation;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * R8 merge under a measurement name. Kind 18 is the app's consent manager: y = the one instance,
 * v = the UMP consent information, w = Firebase Analytics, F = gather consent. The other
 * constructors are outside classes that only keep what they are given: Play Billing's
 * ProductDetailsParams.Builder (v, w set by callers) and emoji2's EmojiEditTextHelper (not used at
 * run time).
 */
public final class T1_2 {
    public static T1_2 y;
    public final int kind;
    public Object v;
    public Object w;

    public T1_2(Context context, int kind) {
        this.kind = kind;
        this.v = new ConsentInformation();
        this.w = new FirebaseAnalytics();
    }

    public T1_2(int kind, boolean unused) {
        this.kind = kind;
    }

    public T1_2(EditText editText) {
        this.kind = 4;
        this.v = editText;
    }

    /**
     * Asks for the consent information; no consent form is then required, so the listener is told
     * at once and analytics gets the consent state (ConsentUpdater).
     */
    public void F(Activity activity, ConsentListener listener) {
        ((ConsentInformation) v).requestConsentInfoUpdate(activity);
        new ConsentUpdater(this, listener).updateConsent(null);
    }
}

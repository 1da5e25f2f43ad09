// Stand-in for Firebase Analytics' FirebaseAnalytics: a = its measurement client, which keeps what
// it is told.
package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.o0_2;

public final class FirebaseAnalytics {
    public final o0_2 a = new o0_2();
}

// Stand-in for Firebase Analytics' internal set-consent task (R8 name s0_2; kind 2): stores the
// consent bundle in the client.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class s0_2 implements Runnable {
    public final o0_2 client;
    public final Bundle bundle;

    public s0_2(o0_2 client, Bundle bundle, int kind) {
        this.client = client;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        client.consent = bundle;
    }
}

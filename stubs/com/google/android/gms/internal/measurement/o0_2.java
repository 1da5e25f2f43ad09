// Stand-in for Firebase Analytics' internal measurement client (R8 name o0_2): f runs a task at
// once; consent keeps the consent settings last set.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class o0_2 {
    public Bundle consent;

    public void f(Runnable task) {
        task.run();
    }
}

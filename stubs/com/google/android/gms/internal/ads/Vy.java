// Stand-in for Google Mobile Ads' internal FutureCallback (R8 name Vy): h = success, v = failure.
package com.google.android.gms.internal.ads;

public interface Vy {
    void h(Object result);

    void v(Throwable t);
}

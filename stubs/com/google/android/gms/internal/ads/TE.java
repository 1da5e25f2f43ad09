// Stand-in for Google Mobile Ads' internal settable future (R8 name TE): t1 = set its value.
package com.google.android.gms.internal.ads;

public class TE {
    public Object value;

    public void t1(Object value) {
        this.value = value;
    }
}

// Stand-in for Google Mobile Ads' LoadAdError: w is the message. The stand-in
// loads never fail, so none is made.
package com.google.android.gms.ads;

public class LoadAdError {
    public Object w;
}

// Stand-in for Google Mobile Ads' FullScreenContentCallback: dismissed, failed to show, shown.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.Vm;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(Vm adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

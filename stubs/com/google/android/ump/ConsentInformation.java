// Stand-in for the User Messaging Platform's ConsentInformation: no network; a consent-info request
// always succeeds with no consent form required, after which ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    public volatile boolean adsAllowed;

    public void requestConsentInfoUpdate(Activity activity) {
        adsAllowed = true;
    }

    public boolean canRequestAds() {
        return adsAllowed;
    }
}

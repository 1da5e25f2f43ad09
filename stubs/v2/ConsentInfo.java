// Stand-in for the User Messaging Platform's ConsentInformation (R8 name v2.O_2): no network; a
// consent-info request always succeeds with no consent form required, after which ads may be
// requested (isConsentGranted = canRequestAds).
package v2;

import android.app.Activity;

public final class ConsentInfo {
    public volatile boolean canRequestAds;

    public void requestConsentInfoUpdate(Activity activity) {
        canRequestAds = true;
    }

    public boolean isConsentGranted() {
        return canRequestAds;
    }
}

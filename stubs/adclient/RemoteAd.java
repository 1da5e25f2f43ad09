// Stand-in for Google Mobile Ads' internal interstitial binder (IAdManager): keeps the full-screen
// content callback.
package adclient;

import android.os.RemoteException;

public final class RemoteAd {
    public RemoteCallbackWrapper callback;

    public void setContentCallback(RemoteCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}

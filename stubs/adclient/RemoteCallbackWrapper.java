// Stand-in for Google Mobile Ads' internal IFullScreenContentCallback wrapper.
package adclient;

public final class RemoteCallbackWrapper {
    public final com.google.android.gms.ads.FullScreenContentCallback callback;

    public RemoteCallbackWrapper(com.google.android.gms.ads.FullScreenContentCallback callback) {
        this.callback = callback;
    }
}

// Stand-in for Google Mobile Ads' internal IFullScreenContentCallback wrapper.
package adclient;

public final class RemoteCallbackWrapper {
    public final I1.r_2 callback;

    public RemoteCallbackWrapper(I1.r_2 callback) {
        this.callback = callback;
    }
}

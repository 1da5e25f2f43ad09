// Stand-in for Google Mobile Ads' AdLoader.Builder: delegate collects the native-ad listener.
package adrequest;

import android.content.Context;

import adclient.RemoteAdLoaderBuilder;

public final class AdLoaderBuilder {
    public final Context context;
    public final RemoteAdLoaderBuilder delegate = new RemoteAdLoaderBuilder();

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
    }

    public AdLoader build() {
        return new AdLoader(context, delegate);
    }
}

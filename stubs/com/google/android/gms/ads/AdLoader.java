// Stand-in for Google Mobile Ads' AdLoader: no network; a load answers on the main looper with a
// placeholder native ad, handed to the listener its Builder was given; the Builder's delegate
// collects the native-ad listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adclient.RemoteAdLoaderBuilder;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    public final Context context;
    public final Remote remoteLoader;

    public AdLoader(Context context, RemoteAdLoaderBuilder builder) {
        this.context = context;
        this.remoteLoader = new Remote(builder);
    }

    public static final class Builder {
        public final Context context;
        public final RemoteAdLoaderBuilder delegate = new RemoteAdLoaderBuilder();

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public AdLoader build() {
            return new AdLoader(context, delegate);
        }
    }

    /** The SDK's internal loader (IAdLoader). */
    public static final class Remote {
        public final RemoteAdLoaderBuilder builder;

        public Remote(RemoteAdLoaderBuilder builder) {
            this.builder = builder;
        }

        public void loadAd(Object request) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(() -> builder.listener.listener.onNativeAdLoaded(new NativeAd()));
        }
    }
}

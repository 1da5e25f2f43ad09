// Stand-in for Google Mobile Ads' internal IAdLoaderBuilder: keeps the native-ad listener.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.C8;
import com.google.android.gms.internal.ads.m9;

public final class RemoteAdLoaderBuilder {
    public m9 listener;
    public C8 options;

    public void addNativeAdListener(m9 listener) throws RemoteException {
        this.listener = listener;
    }

    public void setNativeAdOptions(C8 options) throws RemoteException {
        this.options = options;
    }
}

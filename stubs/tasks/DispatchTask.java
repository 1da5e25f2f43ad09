// Stand-in for Google Mobile Ads' AdLoader background-load runnable.
package tasks;

import android.os.RemoteException;

import adclient.AdRequestConfig;
import adclient.AdRequestFactory;
import com.google.android.gms.ads.AdLoader;
import adutil.AppLogger;

/**
 * Loads one ad through the loader's remote interface; a RemoteException is logged, not thrown.
 */
public final class DispatchTask implements Runnable {
    public final AdLoader loader;
    public final AdRequestConfig config;

    public DispatchTask(AdLoader loader, int kind, AdRequestConfig config) {
        this.loader = loader;
        this.config = config;
    }

    @Override
    public void run() {
        try {
            loader.remoteLoader.loadAd(AdRequestFactory.create(loader.context, config));
        } catch (RemoteException e) {
            AppLogger.logError("Failed to load ad.", e);
        }
    }
}

package app.core;

import adclient.AdsManager;

import com.brirotia.junkmanager.MyApplication;
import com.brirotia.junkmanager.Splash;

/**
 * {@link Runnable} used by {@link Splash}, dispatched by step:
 *
 * <ul>
 *   <li><b>Step 0</b> — calls {@code G0_2.e().f(...)} with a fresh
 *       {@link N.g_2} listener, then posts step 1 onto the UI
 *       thread.</li>
 *   <li><b>Any other step</b> — invokes
 *       {@link MyApplication#appOpenAdManager}'s
 *       {@code loadAd(splash)}.</li>
 * </ul>
 */
public final class SplashAdTask implements Runnable {

    public final Splash splash;
    public final int step;

    /**
     * @param requestCode the step to run.
     */
    public SplashAdTask(Splash splash, int requestCode) {
        this.step = requestCode;
        this.splash = splash;
    }

    @Override
    public void run() {
        switch (step) {
            case 0: {
                int previousTag = Splash.unusedFlag;
                N.g_2 listener =
                        new N.g_2();
                AdsManager manager = AdsManager.getInstance();
                // The follow-up load is posted only after f returns.
                manager.start(splash, listener);
                // Step 1 is posted to the UI thread, so loadAd runs on the main thread even when
                // step 0 runs elsewhere.
                splash.runOnUiThread(
                        new SplashAdTask(splash, 1));
                return;
            }
            default: {
                int previousTag = Splash.unusedFlag;
                MyApplication app =
                        (MyApplication) splash.getApplication();
                // The manager lives on the Application, so the ad cached here is the one that
                // later showAd calls use.
                AdManager adManager = app.appOpenAdManager;
                adManager.loadAd(splash);
                return;
            }
        }
    }
}

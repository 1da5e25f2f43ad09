package adcallback;

import app.core.ShowAdCallback;

/**
 * Kind 15: MyApplication's app-open ad on return to the foreground; nothing follows the ad.
 */
public final class AdCompleteCallback implements ShowAdCallback {
    public final int kind;

    public AdCompleteCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete() {
    }
}

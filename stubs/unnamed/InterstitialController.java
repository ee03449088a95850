/*
 * Stand-in for the ad SDK's interstitial ad. There is no ad service here, so no ad ever fills:
 * loadAd reports a failed load to the callback, isLoaded stays false and show does nothing.
 */
package unnamed;

import android.content.Context;

public class InterstitialController {

    /** The SDK's error code for a request that no ad filled. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdCallback callback = new AdCallback();

    public InterstitialController(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdCallback(AdCallback callback) {
        this.callback = callback;
    }

    public void loadAd(AdRequestSpec request) {
        callback.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}

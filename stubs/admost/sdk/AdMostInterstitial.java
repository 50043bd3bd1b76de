// Stand-in for the AdMost ad SDK (admost.sdk, not served): a full-screen (interstitial/rewarded) ad.
// No ad network can be reached here, so a load never succeeds: the listener gets onFail.
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostAdListener;

public class AdMostInterstitial {

    private final Activity activity;
    private final String zoneId;
    private final AdMostAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.listener = listener;
    }

    /** Requests an ad; the answer (always "no fill") reaches the listener on the main thread. */
    public void refreshAd(boolean autoShow) {
        // Ignores autoShow and zoneId, which the real SDK uses to pick the ad zone and to show the
        // ad once it loads.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFail(AdMost.AD_ERROR_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows nothing: no ad is ever loaded. */
    public void show() {
    }
}

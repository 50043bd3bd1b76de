// Stand-in for the AdMost ad SDK (admost.sdk, not served): a banner ad view.
// No ad network can be reached here, so a load never succeeds: the listener gets onFail.
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admost.sdk.base.AdMost;
import admost.sdk.listener.AdMostViewListener;

public class AdMostView {

    private final Activity activity;
    private final String zoneId;
    private final AdMostViewListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** binder: the layout binder for native ads; the app passes null (plain banner). */
    public AdMostView(Activity activity, String zoneId, AdMostViewListener listener, Object binder) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.listener = listener;
    }

    /** Requests an ad; the answer (always "no fill") reaches the listener on the main thread. */
    public void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFail(AdMost.AD_ERROR_NO_FILL);
                }
            }
        });
    }
}

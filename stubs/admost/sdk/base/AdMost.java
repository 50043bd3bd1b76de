// Stand-in for the AdMost ad SDK (admost.sdk, not served): only the members the app calls.
// No ad network can be reached here; init reports completion and every ad load fails.
package admost.sdk.base;

import android.os.Handler;
import android.os.Looper;

import admost.sdk.listener.AdMostInitListener;

public class AdMost {

    /** Error code the stand-in reports for every ad request: no ad to fill it. */
    public static final int AD_ERROR_NO_FILL = 400;

    private static AdMost instance;

    private AdMostConfiguration configuration;

    private AdMost() {
    }

    public static synchronized AdMost getInstance() {
        if (instance == null) {
            instance = new AdMost();
        }
        return instance;
    }

    /** Keeps the configuration and reports, on the main thread, that initialisation is done. */
    public void init(AdMostConfiguration configuration, final AdMostInitListener listener) {
        this.configuration = configuration;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitCompleted();
                }
            });
        }
    }
}

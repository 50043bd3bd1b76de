// Stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt here): a banner view. No ad network
// can be reached here, so a load never fills: the listener gets onAdLoadFailed on the main thread and
// the view stays empty.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {

    /** AppLovin's code for "no ad to show". */
    public static final int NO_FILL = 204;

    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        // format is taken but never kept or used, so every load is treated alike, while the real
        // MaxAdView sizes and loads ads of the format it is given, such as MREC.
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxError() {
                    @Override public int getCode() { return NO_FILL; }
                    @Override public String getMessage() { return "No fill"; }
                    @Override public int getMediatedNetworkErrorCode() { return 0; }
                    @Override public String getMediatedNetworkErrorMessage() { return ""; }
                });
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}

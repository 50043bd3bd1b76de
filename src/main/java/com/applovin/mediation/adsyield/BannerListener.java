/*
 * Bridges the ad SDK's banner callbacks to the mediation listener held by one BannerLoadTask, and
 * reads the adapter, revenue event and listener from that task each time a callback fires. A
 * successful load is not reported directly: the load is recorded under the adapter's current price
 * token, and checkAdPrice then decides between loaded and no-fill. The other callbacks forward
 * display, click, hide and failure events, and each is skipped when the task has no listener.
 */
package com.applovin.mediation.adsyield;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adsyield.utils.AdYieldHelper;
import com.applovin.mediation.adsyield.utils.AdsyieldLog;

public class BannerListener implements ATBannerListener {

    final private BannerLoadTask task;

    public BannerListener(BannerLoadTask task) {
        this.task = task;
    }

    @Override
    public void onBannerLoaded() {
        AdsyieldLog.logDebug(MediationAdapter.getTag() + " " + "onInterstitialAdLoaded, placementId: " + task.adapter.placementId + ", " + "loaded" +" -- check price");
        // Recording comes before the floor check so that a later task carrying the same event id
        // can re-check this banner instead of loading again.
        AdYieldHelper.addEntry(task.adapter.placementId, "banner",  task.adapter.priceToken);
        task.adapter.checkAdPrice(task.revenueEvent, "banner", task.listener);
    }

    @Override
    public void onBannerClicked(ATAdInfo atAdInfo) {
        if (task.listener != null)
            task.listener.onAdViewAdClicked();
    }

    @Override
    public void onBannerShow(ATAdInfo atAdInfo) {
        if (task.listener != null)
            task.listener.onAdViewAdDisplayed();
    }

    @Override
    public void onBannerClose(ATAdInfo atAdInfo) {
        if (task.listener != null)
            task.listener.onAdViewAdHidden();
    }

    @Override
    public void onBannerFailed(AdError adError) {
        AdsyieldLog.logDebug(MediationAdapter.getTag() + " " + "onBannerFailed, placementId: " + task.adapter.placementId + ", " + adError.getFullErrorInfo());
        // The SDK's string error code is parsed as the third-party code, under the NO_FILL code
        // and message.
        MaxAdapterError error = new MaxAdapterError(
                MaxAdapterError.NO_FILL.getErrorCode(),
                MaxAdapterError.NO_FILL.getErrorMessage(),
                Integer.parseInt(adError.getCode()),
                adError.getFullErrorInfo()
        );
        if (task.listener != null)
            task.listener.onAdViewAdLoadFailed(error);
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
        // Each automatic refresh is reported as another display of the same view.
        if (task.listener != null)
            task.listener.onAdViewAdDisplayed();
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
        if (task.listener != null)
            task.listener.onAdViewAdDisplayFailed(new MaxAdapterError(
                    MaxAdapterError.AD_DISPLAY_FAILED,
                    Integer.parseInt(adError.getCode()),
                    adError.getFullErrorInfo()
            ));
    }
}

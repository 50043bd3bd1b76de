/*
 * A Runnable that loads one loadAdViewAd request into the adapter's shared banner view. It carries
 * the request's revenue event, listener, format and response parameters, which BannerListener
 * reads later. It writes the adapter's bannerView and priceToken, so the values the banner's
 * callbacks see come from the latest run.
 */
package com.applovin.mediation.adsyield;

import android.app.Activity;

import com.anythink.banner.api.ATBannerView;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adsyield.utils.AdYieldHelper;
import com.applovin.mediation.adsyield.utils.AdsyieldLog;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates and loads the banner on the UI thread, posted from loadAdViewAd. Each run replaces the
 * adapter's banner view, except one whose priced event names a banner already recorded as loaded:
 * that banner is kept and checked again.
 */
public class BannerLoadTask implements Runnable {

    public final MediationAdapter adapter;
    public final Activity activity;
    public final RevenueEvent revenueEvent;
    public final MaxAdViewAdapterListener listener;
    public final MaxAdFormat format;
    public final MaxAdapterResponseParameters parameters;

    public BannerLoadTask(MediationAdapter adapter, Activity activity, RevenueEvent revenueEvent, MaxAdViewAdapterListener listener, MaxAdFormat format, MaxAdapterResponseParameters parameters) {
        this.adapter = adapter;
        this.activity = activity;
        this.revenueEvent = revenueEvent;
        this.listener = listener;
        this.format = format;
        this.parameters = parameters;
    }

    @Override
    public void run() {

        // The old view is kept only when all four conditions hold: a view exists, there is an
        // event, its revenue is positive, and an entry is recorded under its id. If any one fails,
        // a fresh view is created.
        if (adapter.bannerView == null || revenueEvent == null || revenueEvent.getRevenue() <= 0.0
                || !AdYieldHelper.containsEntry(adapter.placementId, "banner", revenueEvent.getEventId())) {
            adapter.bannerView = new ATBannerView(activity);

            adapter.bannerView.setPlacementId(adapter.placementId);
        }
        // The token is cleared first, so a request without a priced event records its load under
        // null rather than under a previous request's id.
        adapter.priceToken = null;
        // The listener is rebound on every run, including the reuse path, so callbacks reach this
        // request's listener and event.
        adapter.bannerView.setBannerAdListener(new BannerListener(BannerLoadTask.this));

        if (revenueEvent != null && revenueEvent.getRevenue() > 0.0) {
            adapter.priceToken = revenueEvent.getEventId();

            if (AdYieldHelper.containsEntry(adapter.placementId, "banner",  adapter.priceToken)) {
                AdsyieldLog.logDebug(MediationAdapter.LOG_TAG +" " + "placementId: " + adapter.placementId + ", " + "hasLoaded" +" -- check price");
                adapter.checkAdPrice(revenueEvent, "banner", listener);
                return;
            }
        }

        // getAdDimensions throws IllegalArgumentException for any format other than banner, MREC
        // or leader.
        final int[] sizes = MediationAdapter.getAdDimensions(format);
        HashMap<String, Object> localExtras = new HashMap<>();

        // Sizes are in dp and converted to pixels. For example, 320 by 50 on a density-2 screen
        // gives 640 by 100.
        localExtras.put("key_width", AppLovinSdkUtils.dpToPx(adapter.getApplicationContext(), sizes[0]));
        localExtras.put("key_height", AppLovinSdkUtils.dpToPx(adapter.getApplicationContext(), sizes[1]));

        final Map<String, Object> serverLocalExtras = parameters.getLocalExtraParameters();
        if (serverLocalExtras != null && !serverLocalExtras.isEmpty()) {
            // Caller extras are merged after the size keys, so any extras under those key names
            // replace the computed width and height.
            localExtras.putAll(serverLocalExtras);
        }

        adapter.bannerView.setLocalExtra(localExtras);
        adapter.bannerView.loadAd();

    }
}

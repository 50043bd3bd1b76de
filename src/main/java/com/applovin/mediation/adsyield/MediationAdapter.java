/*
 * Serves banner, MREC, leader, interstitial, rewarded and native requests through the ad SDK, and
 * holds each load to a revenue floor. Each load takes the placement from the third-party id and
 * looks up a revenue event. It then either re-checks an ad already recorded for that event id or
 * starts a new SDK load. Both paths end in checkAdPrice, which compares the ad's publisher revenue
 * with the event's revenue and reports loaded or no-fill. placementId, priceToken and the
 * per-format ad objects are instance fields shared by every format, and callbacks read them when
 * they fire. The show methods store the listeners that later display callbacks go to.
 */
package com.applovin.mediation.adsyield;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adsyield.custom.TextViewRegistry;
import com.applovin.mediation.adsyield.utils.AdYieldHelper;
import com.applovin.mediation.adsyield.utils.AdsyieldLog;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class MediationAdapter extends MediationAdapterBase implements MaxAdViewAdapter, MaxInterstitialAdapter,
        MaxRewardedAdapter {

    public static final String LOG_TAG = "MediationAdapter";

    /**
     * BannerListener reaches the log prefix through this method.
     */
    public static String getTag() {
        return LOG_TAG;
    }

    /**
     * Holds the event id of the positive-revenue event behind the current load, or null. Each load
     * method resets it, and the loaded callbacks record their ad under it.
     */
    public String priceToken;

    /**
     * The flag is static, so SDK initialization runs at most once across all adapter instances in
     * the process.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean();

    /**
     * These hold the ad objects from the most recent load of each kind. checkAdPrice queries the
     * one matching its type string, and onDestroy releases the banner and native ones.
     */
    public ATBannerView bannerView;
    public ATInterstitial interstitialAd;
    public ATRewardVideoAd rewardVideoAd;
    public NativeAd nativeAd;
    public ATNative nativeLoader;

    /**
     * These are set only by the show methods. Interstitial and rewarded display callbacks go to
     * them, while load results go to the listener passed to the load call.
     */
    public MaxInterstitialAdapterListener interstitialListener;
    public MaxRewardedAdapterListener rewardedListener;

    public MediationAdapter(AppLovinSdk sdk) {
        super(sdk);
        // The adapter's debug logging follows the host SDK's verbose setting. initialize later
        // applies the same flag to the SDK's network logging.
        AdsyieldLog.debug = sdk.getSettings().isVerboseLoggingEnabled();
        AdsyieldLog.logDebug("adapterDebug: "+ AdsyieldLog.debug);
    }

    /**
     * Holds the placement id of the latest request, shared by all formats. It is the third-party
     * placement id up to its first underscore.
     */
    public String placementId;

    /**
     * Stores a view that native ads use as the domain label instead of a generated one. It takes
     * effect for any ad bound by prepareForInteraction afterwards.
     */
    public static void setDomainView(TextView textView) {
        TextViewRegistry.getInstance().setFirstView(textView);
    }

    /**
     * Stores a view that native ads use as the warning label instead of a generated one, read in
     * prepareForInteraction when the material has a warning.
     */
    public static void setWarningView(TextView textView) {
        TextViewRegistry.getInstance().setSecondView(textView);
    }

    @Override
    public String getAdapterVersion()
    {
        return "1.0.0";
    }

    @Override
    public String getSdkVersion()
    {
        // Reports the ad SDK's own version name, as separate from the fixed adapter version above.
        return ATSDK.getSDKVersionName();
    }

    @Override
    public void initialize(MaxAdapterInitializationParameters maxAdapterInitializationParameters, Activity activity, final OnCompletionListener onCompletionListener) {
        Bundle bundle = maxAdapterInitializationParameters.getServerParameters();
        bundle.toString();

        Objects.toString(maxAdapterInitializationParameters.getCustomParameters());

        Map<String, Object> localExtras = maxAdapterInitializationParameters.getLocalExtraParameters();
        localExtras.toString();

        maxAdapterInitializationParameters.getConsentString();
        maxAdapterInitializationParameters.hasUserConsent();
        maxAdapterInitializationParameters.isDoNotSell();
        maxAdapterInitializationParameters.isAgeRestrictedUser();

        // Only the first call flips the flag and initializes the SDK. Every later call reports
        // INITIALIZED_SUCCESS at once without touching the SDK.
        if (initialized.compareAndSet(false, true))
        {
            d("Initializing SDK...");
            // Uses the activity's application context when an activity is given, and otherwise the
            // adapter's own application context.
            final Context context = activity != null ? activity.getApplicationContext() : getApplicationContext();
            updateGdprConsent(maxAdapterInitializationParameters, context);
            String err = "init failed";

            Throwable localThrowable;
            try
            {
                if (bundle != null)
                {
                    // app_id holds "<appId>_<appKey>"
                    String appId = bundle.getString("app_id");
                    // The split must give exactly two parts. "abc_xyz" gives id "abc" and key
                    // "xyz", while "a_b_c" or a value with no underscore skips init and falls
                    // through to the failure report.
                    String[] ids = appId.split("_");
                    if (ids != null && ids.length == 2)
                    {
                        ATSDK.setNetworkLogDebug(AdsyieldLog.debug);
                        HashMap<String, Object> localHashMap = new HashMap<>();
                        localHashMap.put("mediation_platform", "max");
                        // The custom map names the mediation platform and is applied before
                        // ATSDK.init.
                        ATSDK.initCustomMap(localHashMap);
                        ATSDK.init(context, ids[0], ids[1]);
                        d("SDK init success");
                        onCompletionListener.onCompletion(MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS, null);
                        return;
                    }
                }
            }
            catch (Throwable throwable)
            {
                // Any throwable is caught here, including the one from splitting a missing app_id.
                // Its message is appended to the failure reason.
                localThrowable = throwable;
                err = err + ", " + localThrowable.getMessage();
            }
            // This is reached after an exception, or when the bundle is null or the id does not
            // split in two. In the latter cases the reason is just "init failed".
            e("SDK init failed: " + err);
            onCompletionListener.onCompletion(MaxAdapter.InitializationStatus.INITIALIZED_FAILURE, err);
        }
        else
        {
            onCompletionListener.onCompletion(MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS, null);
        }
    }

    public final void updateGdprConsent(final MaxAdapterParameters parameters, final Context context) {
        final Boolean hasUserConsent = parameters.hasUserConsent();
        if (hasUserConsent != null) {
            // A null consent leaves the SDK's level unchanged. Given consent maps to level 0 and
            // refused consent to level 1.
            ATSDK.setGDPRUploadDataLevel(context, hasUserConsent ? 0 : 1);
        }
    }

    @Override
    public void loadAdViewAd(MaxAdapterResponseParameters maxAdapterResponseParameters, MaxAdFormat maxAdFormat, Activity activity, final MaxAdViewAdapterListener listener) {
        String adUnitId = maxAdapterResponseParameters.getThirdPartyAdPlacementId();
        AdsyieldLog.logDebug("loadAdViewAd: thirdPartyAdPlacementId -> " + adUnitId);
        // The placement is the part before the first underscore, so "12345_x" gives "12345". An id
        // that is empty or starts with an underscore gives an empty placement, and the request
        // fails below.
        if (adUnitId != null) {
            String[] arr = adUnitId.split("_");
            if (arr != null && arr.length > 0) {
                placementId = arr[0];
            }
        }
        if (TextUtils.isEmpty(placementId)) {
            if (listener != null) {
                listener.onAdViewAdLoadFailed(
                        new MaxAdapterError(MaxAdapterError.INTERNAL_ERROR.getErrorCode(),
                                MaxAdapterError.INTERNAL_ERROR.getErrorMessage(),
                                0,
                                "error params: placement id"));

            }
            return;
        }

        // The event may be null. BannerLoadTask then always builds a fresh banner, and
        // checkAdPrice uses a floor of 0.
        final RevenueEvent event = AdYieldHelper.findRevenueEvent(placementId, listener);

        // View creation and loading are posted to the UI thread, so this method returns before the
        // load starts and every result arrives through the listener.
        AppLovinSdkUtils.runOnUiThread(new BannerLoadTask(MediationAdapter.this, activity, event, listener, maxAdFormat, maxAdapterResponseParameters));
    }


    @Override
    public void loadInterstitialAd(MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, final MaxInterstitialAdapterListener listener) {
        String adUnitId = maxAdapterResponseParameters.getThirdPartyAdPlacementId();
        AdsyieldLog.logDebug("loadInterstitialAd: thirdPartyAdPlacementId -> " + adUnitId);
        if (adUnitId != null) {
            String[] arr = adUnitId.split("_");
            if (arr != null && arr.length > 0) {
                placementId = arr[0];
            }
        }
        if (TextUtils.isEmpty(placementId)) {
            if (listener != null) {
                listener.onInterstitialAdLoadFailed(
                        new MaxAdapterError(MaxAdapterError.INTERNAL_ERROR.getErrorCode(),
                                MaxAdapterError.INTERNAL_ERROR.getErrorMessage(),
                                0,
                                "error params: placement id"));

            }
            return;
        }

        final Context applicationContext = activity.getApplicationContext();
        // A new interstitial object is created on every call, including when the recorded-load
        // path below skips the network load.
        interstitialAd = new ATInterstitial(applicationContext, placementId);
        // The token is reset before any callback can fire, so this load does not record under an
        // earlier request's event id.
        priceToken = null;

        final RevenueEvent event = AdYieldHelper.findRevenueEvent(placementId, listener);

        interstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                AdsyieldLog.logDebug(LOG_TAG + " " + "onInterstitialAdLoaded, placementId: " + placementId + ", " + "loaded" +" -- check price");
                // The callback reads priceToken when it fires, so the load is recorded under the
                // token assigned further down. A failed floor check leaves that record in place.
                AdYieldHelper.addEntry(placementId, "inter",  priceToken);
                checkAdPrice(event, "inter", listener);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

                if (interstitialListener != null)
                    interstitialListener.onInterstitialAdHidden();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                AdsyieldLog.logDebug(LOG_TAG + " " + "onInterstitialAdLoadFail, placementId: " + placementId + ", " + adError.getFullErrorInfo());
                // SDK load errors become NO_FILL, with the SDK's string code parsed as the
                // third-party code.
                MaxAdapterError error = new MaxAdapterError(
                        MaxAdapterError.NO_FILL.getErrorCode(),
                        MaxAdapterError.NO_FILL.getErrorMessage(),
                        Integer.parseInt(adError.getCode()),
                        adError.getFullErrorInfo()
                );
                if (listener != null)
                    listener.onInterstitialAdLoadFailed(error);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                if (interstitialListener != null)
                    interstitialListener.onInterstitialAdDisplayed();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                if (interstitialListener != null)
                    interstitialListener.onInterstitialAdClicked();
            }

            // Video start and end are not forwarded for interstitials. A video error is reported
            // as a display failure.
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                if (interstitialListener != null)
                    interstitialListener.onInterstitialAdDisplayFailed(new MaxAdapterError(
                            MaxAdapterError.AD_DISPLAY_FAILED,
                            Integer.parseInt(adError.getCode()),
                            adError.getFullErrorInfo()
                    ));
            }
        });

        // Only a positive-revenue event sets a token. If this placement already has an
        // interstitial recorded under that id, the price is re-checked and no new load is made.
        if (event != null && event.getRevenue() > 0.0) {
            priceToken = event.getEventId();

            if (AdYieldHelper.containsEntry(placementId, "inter",  priceToken)) {
                AdsyieldLog.logDebug(LOG_TAG +" " + "placementId: " + placementId + ", " + "hasLoaded" +" -- check price");
                checkAdPrice(event, "inter", listener);
                return;
            }
        }

        Map<String, Object> localExtras = maxAdapterResponseParameters.getLocalExtraParameters();

        if (null != localExtras) {
            // Extras are copied into a new map before going to the SDK. When the host passes none,
            // nothing is set.
            Map<String, Object> map = new HashMap<>(localExtras);
            interstitialAd.setLocalExtra(map);
        }

        interstitialAd.load(activity);
    }


    @Override
    public void loadNativeAd(final MaxAdapterResponseParameters maxAdapterResponseParameters, final Activity activity, final MaxNativeAdAdapterListener listener) {
        String adUnitId = maxAdapterResponseParameters.getThirdPartyAdPlacementId();
        AdsyieldLog.logDebug("loadNativeAd: thirdPartyAdPlacementId -> " + adUnitId);
        if (adUnitId != null) {
            String[] arr = adUnitId.split("_");
            if (arr != null && arr.length > 0) {
                placementId = arr[0];
            }
        }
        if (TextUtils.isEmpty(placementId)) {
            if (listener != null) {
                listener.onNativeAdLoadFailed(
                        new MaxAdapterError(MaxAdapterError.INTERNAL_ERROR.getErrorCode(),
                                MaxAdapterError.INTERNAL_ERROR.getErrorMessage(),
                                0,
                                "error params: placement id"));
            }
            return;
        }
        // Native requests are built with the activity itself rather than its application context.
        nativeLoader = new ATNative(activity, placementId, null);

        priceToken = null;

        final RevenueEvent event = AdYieldHelper.findRevenueEvent(placementId, listener);

        if (event != null)
            AdsyieldLog.logDebug("loadNativeAd() >>> price: " + event.getRevenue());

        // Only load results are handled here. Impression and click forwarding is attached in
        // handleNativeAdReady after an ad passes the floor.
        nativeLoader.setAdListener(new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {

                AdsyieldLog.logDebug(LOG_TAG + " " + "onNativeAdLoaded" + ", placementId: " + placementId +", " + "loaded" + " -- check price");
                AdYieldHelper.addEntry(placementId, "native", priceToken);
                // On success checkAdPrice goes on to handleNativeAdReady, which builds and reports
                // the native ad.
                checkAdPrice(event, "native", listener);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {

                AdsyieldLog.logDebug(LOG_TAG + " " + "onNativeAdLoadFail, placementId: " + placementId + ", " + adError.getFullErrorInfo());
                MaxAdapterError error = new MaxAdapterError(
                        MaxAdapterError.NO_FILL.getErrorCode(),
                        MaxAdapterError.NO_FILL.getErrorMessage(),
                        Integer.parseInt(adError.getCode()),
                        adError.getFullErrorInfo()
                );

                if (listener != null)
                    listener.onNativeAdLoadFailed(error);
            }
        });

        // The reuse check mirrors the other formats: a positive-revenue event whose id is already
        // recorded for "native" is re-checked without a new request.
        if (event != null && event.getRevenue() > 0.0) {
            priceToken = event.getEventId();

            if (AdYieldHelper.containsEntry(placementId, "native", priceToken)) {
                AdsyieldLog.logDebug(LOG_TAG +" " + "placementId: " + placementId + ", " + "hasLoaded" +" -- check price");
                checkAdPrice(event, "native", listener);
                return;
            }
        }

        Map<String, Object> localExtras = maxAdapterResponseParameters.getLocalExtraParameters();

        if (null != localExtras) {
            Map<String, Object> map = new HashMap<>(localExtras);
            nativeLoader.setLocalExtra(map);
        }

        nativeLoader.makeAdRequest();
    }

    @Override
    public void loadRewardedAd(MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, final MaxRewardedAdapterListener listener) {
        String adUnitId = maxAdapterResponseParameters.getThirdPartyAdPlacementId();
        AdsyieldLog.logDebug("loadRewardedAd: thirdPartyAdPlacementId -> " + adUnitId);
        if (adUnitId != null) {
            String[] arr = adUnitId.split("_");
            if (arr != null && arr.length > 0) {
                placementId = arr[0];
            }
        }
        if (TextUtils.isEmpty(placementId)) {
            if (listener != null) {
                listener.onRewardedAdLoadFailed(
                        new MaxAdapterError(MaxAdapterError.INTERNAL_ERROR.getErrorCode(),
                                MaxAdapterError.INTERNAL_ERROR.getErrorMessage(),
                                0,
                                "error params: placement id"));
            }
            return;
        }

        // Rewarded ads are built with the application context and loaded with the activity.
        rewardVideoAd = new ATRewardVideoAd(activity.getApplicationContext(), placementId);
        priceToken = null;

        final RevenueEvent event = AdYieldHelper.findRevenueEvent(placementId, listener);

        rewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                AdsyieldLog.logDebug(LOG_TAG + " " + "onRewardedVideoAdLoaded, placementId: " + placementId + ", " + "loaded" + " -- check price");
                AdYieldHelper.addEntry(placementId, "rv", priceToken);
                checkAdPrice(event, "rv", listener);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                AdsyieldLog.logDebug(LOG_TAG + " " + "onRewardedVideoAdFailed, placementId: " + placementId + ", " + adError.getFullErrorInfo());
                MaxAdapterError error = new MaxAdapterError(
                        MaxAdapterError.NO_FILL.getErrorCode(),
                        MaxAdapterError.NO_FILL.getErrorMessage(),
                        Integer.parseInt(adError.getCode()),
                        adError.getFullErrorInfo()
                );
                if (listener != null)
                    listener.onRewardedAdLoadFailed(error);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                // A play start counts as both the display and the video start, reported in that
                // order.
                if (rewardedListener != null) {
                    rewardedListener.onRewardedAdDisplayed();
                    rewardedListener.onRewardedAdVideoStarted();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                if (rewardedListener != null)
                    rewardedListener.onRewardedAdVideoCompleted();
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                if (rewardedListener != null)
                    rewardedListener.onRewardedAdDisplayFailed(new MaxAdapterError(
                            MaxAdapterError.AD_DISPLAY_FAILED,
                            Integer.parseInt(adError.getCode()),
                            adError.getFullErrorInfo()
                    ));
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                if (rewardedListener != null)
                    rewardedListener.onRewardedAdHidden();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                if (rewardedListener != null)
                    rewardedListener.onRewardedAdClicked();
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                // The reward comes from the base class's getReward, not from the ATAdInfo passed
                // in.
                if (rewardedListener != null)
                    rewardedListener.onUserRewarded(getReward());
            }
        });

        if (event != null && event.getRevenue() > 0.0) {
            priceToken = event.getEventId();

            if (AdYieldHelper.containsEntry(placementId, "rv", priceToken)) {
                AdsyieldLog.logDebug(LOG_TAG +" " + "placementId: " + placementId + ", " + "hasLoaded" +" -- check price");
                checkAdPrice(event, "rv", listener);
                return;
            }
        }

        Map<String, Object> localExtras = maxAdapterResponseParameters.getLocalExtraParameters();

        if (null != localExtras) {
            Map<String, Object> map = new HashMap<>(localExtras);
            rewardVideoAd.setLocalExtra(map);
        }

        rewardVideoAd.load(activity);
    }

    @Override
    public void onDestroy() {
        // Only the native ad and the banner view are released here.
        if (nativeAd != null) {
            nativeAd.destory();
        }
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void showInterstitialAd(MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, MaxInterstitialAdapterListener listener) {
        AdsyieldLog.logDebug(LOG_TAG + " " + "showAd -- placementId: " + placementId);
        // The display listener is stored before show, so callbacks fired during show reach it.
        // With no ready ad, the failure carries AD_NOT_READY and third-party code 2.
        if (interstitialAd != null && interstitialAd.isAdReady()) {
            interstitialListener = listener;
            interstitialAd.show(activity);
            return;
        }
        listener.onInterstitialAdDisplayFailed(new MaxAdapterError(MaxAdapterError.AD_NOT_READY, 2, "not ready"));
    }

    @Override
    public void showRewardedAd(MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, MaxRewardedAdapterListener listener) {
        AdsyieldLog.logDebug("showRewardedAd -- : " + placementId);
        if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
            rewardedListener = listener;
            rewardVideoAd.show(activity);
            return;
        }
        listener.onRewardedAdDisplayFailed(new MaxAdapterError(MaxAdapterError.AD_NOT_READY, 2, "not ready"));
    }

    /**
     * Returns width and height in dp: BANNER 320 by 50, MREC 300 by 250, LEADER 728 by 90. Any
     * other format throws.
     */
    public static int[] getAdDimensions(MaxAdFormat format) {
        int width;
        int height;
        if (format == MaxAdFormat.BANNER) {
            width = 320;
            height = 50;
        } else if (format == MaxAdFormat.MREC) {
            width = 300;
            height = 250;
        } else {
            if (format != MaxAdFormat.LEADER) {
                throw new IllegalArgumentException("Invalid ad format: " + format);
            }
            width = 728;
            height = 90;
        }
        return new int[]{width, height};
    }

    // Reports the load only if the loaded ad's revenue reaches the floor price of the revenue event.
    public final void checkAdPrice(RevenueEvent event, String adType, Object listener) {
        ATAdStatusInfo adStatusInfo = null;

        // The type string picks which SDK object to query, and each case relies on the matching
        // load having set that field. An unknown type leaves the status null, so revenue is 0 and
        // neither report switch below matches, and no callback is made.
        switch (adType)
        {
            case "inter":
                adStatusInfo = interstitialAd.checkAdStatus();
                break;
            case "rv":
                adStatusInfo = rewardVideoAd.checkAdStatus();
                break;
            case "native":
                adStatusInfo = nativeLoader.checkAdStatus();
                break;
            case "banner":
                adStatusInfo = bannerView.checkAdStatus();
                break;
        }

        // This holds the ad's publisher revenue from its top ad info, or 0.0 when there is no
        // status or no info.
        double test = 0.0;

        if(adStatusInfo!=null)
        {
            ATAdInfo atAdInfo = adStatusInfo.getATTopAdInfo();

            test = atAdInfo != null ? atAdInfo.getPublisherRevenue() : 0.0;
        }

        // With no event the floor is 0.0, so any loaded ad passes, including one whose revenue
        // reads as 0.0.
        double floorPrice = event != null ? event.revenue : 0.0;
        AdsyieldLog.logDebug("floor price: " + floorPrice + " ad price: " + test);

        // Equal values pass. With a floor of 0.5, ad revenue of 0.5 reports loaded, while 0.49
        // reports no-fill.
        if (test >= floorPrice) {
            AdsyieldLog.logDebug(LOG_TAG + " " + "placementId: " + placementId + ", " +"check price, meet ecpm floor" + " -- \n" + "");
            switch (adType) {
                case "inter":
                    // The record is removed only on success. After a miss it stays, so a later
                    // request with the same event id takes the re-check path.
                    AdYieldHelper.removeEntry(placementId, "inter");
                    ((MaxInterstitialAdapterListener) listener).onInterstitialAdLoaded();
                    break;
                case "rv":
                    AdYieldHelper.removeEntry(placementId, "rv");
                    ((MaxRewardedAdapterListener) listener).onRewardedAdLoaded();
                    break;
                case "native":
                    AdYieldHelper.removeEntry(placementId, "native");

                    handleNativeAdReady((MaxNativeAdAdapterListener) listener);

                    break;
                case "banner":
                    AdYieldHelper.removeEntry(placementId, "banner");
                    // The banner is refreshed before the view is handed to the listener.
                    bannerView.timeUpRefreshView();
                    ((MaxAdViewAdapterListener) listener).onAdViewAdLoaded(bannerView);
                    break;
            }
        } else {
            AdsyieldLog.logDebug(LOG_TAG + " " + "placementId: " + placementId + ", " +"check price, no meet ecpm floor" +" -- \n" + "");

            MaxAdapterError error = new MaxAdapterError(
                    MaxAdapterError.NO_FILL.getErrorCode(),
                    MaxAdapterError.NO_FILL.getErrorMessage(),
                    1,
                    "no meet ecpm floor"
            );

            // Each cast requires the listener to match adType. Passing, say, an interstitial
            // listener with "rv" throws ClassCastException.
            switch (adType) {
                case "inter":
                    ((MaxInterstitialAdapterListener) listener).onInterstitialAdLoadFailed(error);
                    break;
                case "rv":
                    ((MaxRewardedAdapterListener) listener).onRewardedAdLoadFailed(error);
                    break;
                case "native":
                    ((MaxNativeAdAdapterListener) listener).onNativeAdLoadFailed(error);
                    break;
                case "banner":
                    ((MaxAdViewAdapterListener) listener).onAdViewAdLoadFailed(error);
                    break;
            }
        }
    }

    public final void handleNativeAdReady(final MaxNativeAdAdapterListener listener) {

        // The SDK's ready ad is kept in the shared field, where the wrapper's binding and
        // onDestroy reach it.
        nativeAd = nativeLoader.getNativeAd();

        // With no ready ad, the request fails as NO_FILL with third-party code 1.
        if (nativeAd == null) {
            AdsyieldLog.logDebug(LOG_TAG + " " + "onNativeAdLoadFail, placementId: " + placementId + ", " +"nativeAd = null");
            MaxAdapterError error = MaxAdapterError.NO_FILL;
            if (listener != null)
                listener.onNativeAdLoadFailed(new MaxAdapterError(error.getErrorCode(), error.getErrorMessage(), 1, "getNativeAd = null"));

            return;
        }

        // Impressions and clicks are forwarded with a null ad. Video events are ignored.
        nativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                if (listener != null) {
                    listener.onNativeAdDisplayed(null);
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                if (listener != null) {
                    listener.onNativeAdClicked(null);
                }
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }
        });

        // Reading the material and the blocking image downloads run on the adapter's caching
        // executor, off the caller's thread.
        getCachingExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                final ATNativeMaterial nativeMaterial = nativeAd.getAdMaterial();
                // Without material the runnable ends here, and the listener receives no further
                // callback.
                if (nativeMaterial == null) {
                    return;
                }
                AdsyieldLog.logNativeMaterial(nativeMaterial);

                View mediaView = nativeMaterial.getAdMediaView();

                final MaxNativeAd.Builder builder = new MaxNativeAd.Builder()
                        .setAdFormat(MaxAdFormat.NATIVE)
                        .setTitle(nativeMaterial.getTitle())
                        .setBody(nativeMaterial.getDescriptionText())
                        .setCallToAction(nativeMaterial.getCallToActionText())
                        .setStarRating(nativeMaterial.getStarRating())
                        .setAdvertiser(nativeMaterial.getAdFrom())
                        .setMediaView(mediaView);

                String iconUrl = nativeMaterial.getIconImageUrl();
                String mainImageUrl = nativeMaterial.getMainImageUrl();
                // An icon URL takes priority over the SDK's icon view. The download waits up to 5
                // seconds, and any failure or timeout is logged while the ad goes on without an
                // icon.
                try {
                    if (!TextUtils.isEmpty(iconUrl)) {
                        Future<Drawable> drawableFuture = createDrawableFuture(iconUrl, getApplicationContext().getResources());
                        Drawable drawable = drawableFuture.get(5, TimeUnit.SECONDS);
                        if (drawable != null) {
                            builder.setIcon(new MaxNativeAd.MaxNativeAdImage(drawable));
                        }
                    } else if (nativeMaterial.getAdIconView() != null) {
                        builder.setIconView(nativeMaterial.getAdIconView());
                    }
                } catch (Throwable th) {
                    log("Failed to fetch icon image from URL: " + iconUrl, th);
                }

                try {
                    // A main image is fetched only when there is no media view, under the same 5
                    // second limit and the same log-and-continue handling.
                    if (mediaView == null && !TextUtils.isEmpty(mainImageUrl)) {
                        Future<Drawable> drawableFuture = createDrawableFuture(mainImageUrl, getApplicationContext().getResources());
                        Drawable drawable = drawableFuture.get(5, TimeUnit.SECONDS);
                        if (drawable != null) {
                            builder.setMainImage(new MaxNativeAd.MaxNativeAdImage(drawable));
                        }
                    }
                } catch (Throwable th) {
                    log("Failed to fetch main image from URL: " + mainImageUrl, th);
                }

                // The options view comes from the first source present: the logo view, then the
                // logo bitmap wrapped in an ImageView, then the ad-choice icon URL loaded into an
                // ATNativeImageView.
                View adOptionsView = nativeMaterial.getAdLogoView();
                if (adOptionsView != null) {
                    builder.setOptionsView(adOptionsView);
                } else {
                    Bitmap adOptionsBitmap = nativeMaterial.getAdLogo();
                    if (adOptionsBitmap != null) {
                        ImageView iv = new ImageView(getApplicationContext());
                        iv.setImageBitmap(adOptionsBitmap);
                        adOptionsView = iv;

                        builder.setOptionsView(adOptionsView);
                    } else {
                        String adChoiceIcon = nativeMaterial.getAdChoiceIconUrl();
                        if (!TextUtils.isEmpty(adChoiceIcon)) {
                            ATNativeImageView imageView = new ATNativeImageView(getApplicationContext());
                            imageView.setImage(adChoiceIcon);
                            adOptionsView = imageView;
                            builder.setOptionsView(adOptionsView);
                        }
                    }
                }

                int mainImgWidth = nativeMaterial.getMainImageWidth();
                int mainImgHeight = nativeMaterial.getMainImageHeight();
                // Both dimensions must be positive. For example, 1200 by 628 gives an aspect ratio
                // of about 1.91.
                if (mainImgWidth > 0 && mainImgHeight > 0) {
                    builder.setMediaContentAspectRatio((float) mainImgWidth / mainImgHeight);
                }

                // The wrapper is built and reported on the UI thread after all image work is done.
                AppLovinSdkUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NativeAdWrapper nativeAdWrapper = new NativeAdWrapper(builder, nativeMaterial);
                        if (listener != null) {
                            listener.onNativeAdLoaded(nativeAdWrapper, null);
                        }

                    }
                });
            }
        });
    }

    /**
     * This is the native ad handed to the host. It keeps the material for label texts and binds
     * views through the outer adapter's nativeAd.
     */
    public class NativeAdWrapper extends MaxNativeAd
    {
        public ATNativeMaterial nativeMaterial;

        public NativeAdWrapper(Builder builder, ATNativeMaterial nativeMaterial) {
            super(builder);
            this.nativeMaterial = nativeMaterial;
        }

        /**
         * Builds a small label with black 10dip text on white. It is used when neither the
         * template nor the registry supplies a view.
         */
        public final TextView createLabelView(Context context, String text) {

            TextView label = new TextView(context);
            label.setTextColor(Color.BLACK);
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
            label.setBackgroundColor(Color.WHITE);
            label.setText(text);
            return label;
        }

        @Override
        public boolean prepareForInteraction(List<View> clickableViews, ViewGroup container) {

            // Returns false only when no native ad is held. A container that is not a
            // MaxNativeAdView is left untouched, and the method still returns true.
            if (nativeAd == null) {
                e("Failed to register native ad views: native ad is null.");
                return false;
            }

            if (container instanceof MaxNativeAdView) {
                MaxNativeAdView adView = (MaxNativeAdView) container;

                Context context = adView.getContext();

                ATNativeAdView atNativeAdView = new ATNativeAdView(context);

                // The template's main view is taken out of the container and the SDK ad view is
                // put in its place. renderAdContainer below receives both views.
                View mainView = adView.getMainView();

                adView.removeView(mainView);
                adView.addView(atNativeAdView);

                // Each template view is mapped to its SDK role. A template view that is missing is
                // passed on as null.
                ATNativePrepareInfo nativePrepareInfo = new ATNativePrepareInfo();
                nativePrepareInfo.setTitleView(adView.getTitleTextView());
                nativePrepareInfo.setDescView(adView.getBodyTextView());

                nativePrepareInfo.setCtaView(adView.getCallToActionButton());
                nativePrepareInfo.setAdLogoView(adView.getOptionsContentViewGroup());
                nativePrepareInfo.setParentView(mainView);

                nativePrepareInfo.setMainImageView(adView.getMediaContentViewGroup());
                nativePrepareInfo.setIconView(adView.getIconImageView());

                TextView adFromView = adView.getAdvertiserTextView();
                nativePrepareInfo.setAdFromView(adFromView);

                String domainUrl = nativeMaterial.getDomain();
                String warning = nativeMaterial.getWarning();
                String adFrom = nativeMaterial.getAdFrom();

                List<View> labelViews = new ArrayList<>();

                // A generated advertiser label is added only when the template has no advertiser
                // view but the material names one.
                if (adFromView == null && !TextUtils.isEmpty(adFrom)) {
                    TextView adFromLabel = createLabelView(context, adFrom);
                    nativePrepareInfo.setAdFromView(adFromLabel);
                    labelViews.add(adFromLabel);
                }

                if (!TextUtils.isEmpty(domainUrl)) {
                    // A registered domain view is used as given, without its text being set here.
                    // Otherwise a label showing the domain is created.
                    TextView domainView = TextViewRegistry.getInstance().getFirstView();
                    if (domainView == null) {
                        domainView = createLabelView(context, domainUrl);
                    }
                    nativePrepareInfo.setDomainView(domainView);
                    labelViews.add(domainView);
                }

                if (!TextUtils.isEmpty(warning)) {
                    // The warning label follows the same rule: a registered view wins, and
                    // otherwise a label is created with the warning text.
                    TextView warningView = TextViewRegistry.getInstance().getSecondView();
                    if (warningView == null) {
                        warningView = createLabelView(context, warning);
                    }
                    nativePrepareInfo.setWarningView(warningView);
                    labelViews.add(warningView);
                }

                LinearLayout labelLayout = new LinearLayout(context);
                labelLayout.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < labelViews.size(); i++) {
                    View labelView = labelViews.get(i);
                    // Each label is first detached from its current parent, because a registered
                    // view may already sit in another layout and a view can have only one parent.
                    if (labelView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) labelView.getParent()).removeView(labelView);
                    }
                    // The value -2 is WRAP_CONTENT, and each label gets a 5 dp left margin.
                    LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -2);
                    labelParams.leftMargin = AdYieldHelper.dpToPx(context, 5.0F);
                    labelLayout.addView(labelView, labelParams);
                }

                // The label row is pinned to the bottom left of the SDK ad view, but only when at
                // least one label exists.
                if (labelLayout.getChildCount() > 0) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    atNativeAdView.addView(labelLayout, layoutParams);
                }

                // When the list is null, no click list is set on the prepare info.
                if (clickableViews != null) {
                    nativePrepareInfo.setClickViewList(clickableViews);
                }

                // The ad is rendered into the SDK view with the main view before prepare registers
                // the mapped views and labels.
                nativeAd.renderAdContainer(atNativeAdView, mainView);
                nativeAd.prepare(atNativeAdView, nativePrepareInfo);
            }
            return true;
        }

        @Override
        public void prepareViewForInteraction(MaxNativeAdView adView) {
            // Collects the template views that exist, at most five, in the order title,
            // advertiser, body, button, icon. It marks them clickable and binds them through
            // prepareForInteraction.
            ArrayList<View> clickableViews = new ArrayList<>(5);
            if (adView.getTitleTextView() != null) {
                clickableViews.add(adView.getTitleTextView());
            }
            if (adView.getAdvertiserTextView() != null) {
                clickableViews.add(adView.getAdvertiserTextView());
            }
            if (adView.getBodyTextView() != null) {
                clickableViews.add(adView.getBodyTextView());
            }
            if (adView.getCallToActionButton() != null) {
                clickableViews.add(adView.getCallToActionButton());
            }
            if (adView.getIconImageView() != null) {
                clickableViews.add(adView.getIconImageView());
            }
            prepareForInteraction(clickableViews, adView);
        }
    }
}

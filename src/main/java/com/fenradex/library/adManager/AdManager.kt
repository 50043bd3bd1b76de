/*
 * Keeps a single MREC ad view, starts loading it when constructed and moves that one view into
 * whatever container showBanner is given. Listener callbacks track whether an ad has loaded, and
 * showBanner replaces and reloads the view when none has. Load and display failures go to
 * FenradexLogger.capture as AdErrorException, at most once per manager.
 */
package com.fenradex.library.adManager

import android.content.Context
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.fenradex.library.logger.FenradexLogger

class AdManager(private val context: Context) : MaxAdViewAdListener {

    companion object {
        private const val AD_MREC_ID = "YOUR_AD_UNIT_ID"
    }

    private var adView: MaxAdView? = null
    private var isAdLoaded = false
    /**
     * Set by the first failure and never cleared, so only that failure from this instance is
     * captured.
     */
    private var isErrorLogged = false

    /**
     * Loading starts at construction, before any showBanner call.
     */
    init {
        preloadAd()
    }

    /**
     * A view can have only one parent, so adView is detached from its previous container before it
     * is added; with a null container it is only detached.
     */
    private fun addBannerToContainer(adContainer: ViewGroup?) {
        adContainer?.removeAllViews()
        val viewToAdd = adView?.parent
        (viewToAdd as? ViewGroup)?.removeView(adView)
        adContainer?.addView(adView)
    }

    private fun preloadAd() {
        adView = MaxAdView(AD_MREC_ID, MaxAdFormat.MREC, context)
        adView?.setListener(this)
        adView?.loadAd()
    }

    override fun onAdLoaded(ad: MaxAd) {
        isAdLoaded = true
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        isAdLoaded = false
        if (!isErrorLogged) {
            isErrorLogged = true
            FenradexLogger.capture(
                AdErrorException("Failed to load ad: $adUnitId"), mapOf(
                    "errorMessage" to error.message,
                    "mediatedNetworkErrorMessage" to error.mediatedNetworkErrorMessage
                ), mapOf(
                    "addUnitId" to adUnitId,
                    "errorCode" to error.code.toString(),
                    "mediatedNetworkErrorCode" to error.mediatedNetworkErrorCode.toString()
                )
            )
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        isAdLoaded = false
        if (!isErrorLogged) {
            isErrorLogged = true
            FenradexLogger.capture(
                AdErrorException("Failed to display ad: ${ad.adUnitId}"), mapOf(
                    "errorMessage" to error.message,
                    "mediatedNetworkErrorMessage" to error.mediatedNetworkErrorMessage
                ), mapOf(
                    "addUnitId" to ad.adUnitId,
                    "errorCode" to error.code.toString(),
                    "mediatedNetworkErrorCode" to error.mediatedNetworkErrorCode.toString()
                )
            )
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdExpanded(ad: MaxAd) {}
    override fun onAdCollapsed(ad: MaxAd) {}

    fun showBanner(adContainer: ViewGroup?) {
        // Example: the first load failed, so isAdLoaded is false; the old view is destroyed, a new
        // one starts loading, and that still-loading view is the one attached.
        if (!isAdLoaded || adView == null) {
            adView?.destroy()
            preloadAd()
        }
        addBannerToContainer(adContainer)
    }

    fun onAdViewDestroy() {
        adView?.destroy()
    }

}

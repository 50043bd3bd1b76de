/*
 * Relays banner ad callbacks that arrive through the k1 overrides to one BannerAdEventListener
 * given at construction. Every override except onImraidLog calls the listener method for the same
 * event with its arguments unchanged, and no state is kept besides that listener. onImraidLog
 * reaches its handler by reflection instead.
 */
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener
import java.lang.reflect.Method

/**
 * Forwards banner ad events to the wrapped [BannerAdEventListener].
 */
class l1(adEventListener: BannerAdEventListener) : k1() {

    /**
     * A plain public field for Java callers; every override reads it, and it never changes after
     * construction.
     */
    @JvmField
    val a: BannerAdEventListener = adEventListener

    // Ad fetch failed
    override fun a(ad: InMobiBanner, status: InMobiAdRequestStatus) {
        a.onAdFetchFailed(ad, status)
    }

    // Ad displayed
    override fun b(ad: InMobiBanner) {
        a.onAdDisplayed(ad)
    }

    // User left the application
    override fun c(ad: InMobiBanner) {
        a.onUserLeftApplication(ad)
    }

    override fun onAdClicked(ad: InMobiBanner, params: Map<Any, Any>) {
        a.onAdClicked(ad, params)
    }

    override fun onAdFetchSuccessful(ad: InMobiBanner, info: AdMetaInfo) {
        a.onAdFetchSuccessful(ad, info)
    }

    override fun onAdImpression(ad: InMobiBanner) {
        a.onAdImpression(ad)
    }

    override fun onAdLoadFailed(ad: InMobiBanner, status: InMobiAdRequestStatus) {
        val tag: String = k1::class.java.simpleName
        a.onAdLoadFailed(ad, status)
    }

    override fun onAdLoadSucceeded(ad: InMobiBanner, info: AdMetaInfo) {
        a.onAdLoadSucceeded(ad, info)
    }

    override fun onImraidLog(ad: InMobiBanner, data: String) {
        // Loads a class named IMraidLog at run time, builds it with its no-argument constructor
        // and calls its imraidLog with the listener, ad and data; any failure, such as the class
        // or method being absent, is caught and printed, so this callback never throws.
        try {
            val clazz = Class.forName("IMraidLog")
            val method: Method = clazz.getDeclaredMethod(
                "imraidLog",
                BannerAdEventListener::class.java,
                InMobiBanner::class.java,
                String::class.java
            )
            method.invoke(clazz.newInstance(), a, ad, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPayloadCreated(payload: ByteArray?) {
        a.onRequestPayloadCreated(payload)
    }

    override fun onRequestPayloadCreationFailed(status: InMobiAdRequestStatus) {
        a.onRequestPayloadCreationFailed(status)
    }

    // Ad dismissed
    override fun a(ad: InMobiBanner) {
        a.onAdDismissed(ad)
    }

    // Rewards unlocked
    override fun a(ad: InMobiBanner, rewards: Map<Any, Any>) {
        a.onRewardsUnlocked(ad, rewards)
    }
}

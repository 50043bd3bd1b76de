/*
 * Sends the app's analytics events to two back ends from one singleton. Each public method logs a
 * Firebase event named after an Events constant and, for most events, also sends a matching
 * AdjustManager event tagged with the stored user id. setup must run first for Firebase logging to
 * happen. Until then firebaseAnalytics is null and every Firebase call is skipped, while Adjust
 * calls still go to adjustManager, which setupAdjust prepares separately.
 */
package com.fenradex.library.trackingManagers

import android.content.Context
import android.os.Bundle
import com.fenradex.library.adjust.AdjustManager
import com.fenradex.library.fenradexAttributionLogger.FenradexAttributionLogger
import com.google.firebase.analytics.FirebaseAnalytics

/** Analytics events; Firebase + Adjust tracking. */
object TrackingEventManager {

    /**
     * Null until setup. The safe-call on every use turns events logged earlier into no-ops rather
     * than crashes.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var userId: String? = null
    private val adjustManager = AdjustManager()

    /** Enum of events (key name = logged event name). */
    enum class Events {
        // Firebase receives each constant's name verbatim, so VIEW_PRODUCT is logged as
        // "VIEW_PRODUCT" and renaming a constant changes the logged event name.
        REGISTER, LISTER, UPLOAD_PRODUCT, VIEW_PRODUCT, VIEW_CATEGORY,
        ADD_TO_CART, ADD_TO_WISH_LIST, BOOST_PURCHASE, CLOSET_PROMOTION_PURCHASE,
        PRODUCT_PURCHASE, REWARDED_FAIL, SEARCH_SUGGESTION_CAMERA_CLICK, SEARCH_SUGGESTION_SOUND_CLICK
    }

    /** Initialize Firebase Analytics and set the current user id. */
    fun setup(context: Context, userId: String?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Runs after the instance exists so the id reaches Firebase too. Calling updateUserData
        // before setup only stores the id locally.
        updateUserData(userId)
    }

    fun setupAdjust(context: Context) {
        adjustManager.setup(context)
    }

    fun updateUserData(userId: String?) {
        this.userId = userId
        firebaseAnalytics?.setUserId(userId)
    }

    var attributionLogger = FenradexAttributionLogger()

    fun register() {
        firebaseAnalytics?.logEvent(Events.REGISTER.name, null)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.REGISTER, userId, null)
    }

    fun lister() {
        firebaseAnalytics?.logEvent(Events.LISTER.name, null)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.LISTER, userId, null)
    }

    fun uploadProduct() {
        firebaseAnalytics?.logEvent(Events.UPLOAD_PRODUCT.name, null)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.UPLOAD_PRODUCT, userId, null)
    }

    fun addToCart() {
        firebaseAnalytics?.logEvent(Events.ADD_TO_CART.name, null)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.ADD_TO_CART, userId, null)
    }

    fun addToWishList(cat: String?, subCat: String?, brand: String?) {
        // Only non-null arguments become keys, so addToWishList(null, "x", null) logs a bundle
        // holding just subCat. Adjust gets no extra parameters.
        val analyticsBundle = Bundle()
        cat?.let { analyticsBundle.putString("cat", it) }
        subCat?.let { analyticsBundle.putString("subCat", it) }
        brand?.let { analyticsBundle.putString("brand", it) }
        firebaseAnalytics?.logEvent(Events.ADD_TO_WISH_LIST.name, analyticsBundle)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.ADD_TO_WISH_LIST, userId, null)
    }

    fun closetPromotionPurchase() {
        firebaseAnalytics?.logEvent(Events.CLOSET_PROMOTION_PURCHASE.name, null)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.CLOSET_PROMOTION_PURCHASE, userId, null)
    }

    fun boostPurchase() {
        firebaseAnalytics?.logEvent(Events.BOOST_PURCHASE.name, null)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.BOOST_PURCHASE, userId, null)
    }

    fun productPurchase(bundle: Bundle?, revenue: Double?) {
        // The caller-built bundle goes to Firebase unchanged. Revenue is the only value besides
        // the user id that reaches Adjust; every other event passes null there.
        firebaseAnalytics?.logEvent(Events.PRODUCT_PURCHASE.name, bundle)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.PRODUCT_PURCHASE, userId, revenue)
    }

    fun viewProduct(puid: String, pid: String) {
        val bundle = Bundle().apply {
            putString("puid", puid)
            putString("pid", pid)
        }
        firebaseAnalytics?.logEvent(Events.VIEW_PRODUCT.name, bundle)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.VIEW_PRODUCT, userId, null)
    }

    fun viewCategory(catId: String?, subCatId: String?, campId: String?) {
        // Unlike in addToWishList, all three keys are written even when their values are null.
        val bundle = Bundle().apply {
            putString("catId", catId)
            putString("subCatId", subCatId)
            putString("campId", campId)
        }
        firebaseAnalytics?.logEvent(Events.VIEW_CATEGORY.name, bundle)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.VIEW_CATEGORY, userId, null)
    }

    /**
     * Firebase only: this click and the sound click below send nothing to Adjust.
     */
    fun addToCameraClick() {
        firebaseAnalytics?.logEvent(Events.SEARCH_SUGGESTION_CAMERA_CLICK.name, null)
    }

    fun addToSoundClick() {
        firebaseAnalytics?.logEvent(Events.SEARCH_SUGGESTION_SOUND_CLICK.name, null)
    }

    /**
     * Adjust only: no Firebase event is logged for launch.
     */
    fun launch() {
        adjustManager.trackEvent(AdjustManager.AdjustEvents.LAUNCH, userId, null)
    }

    fun rewardedFail() {
        firebaseAnalytics?.logEvent(Events.REWARDED_FAIL.name, null)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.REWARDED_FAIL, userId, null)
    }
}

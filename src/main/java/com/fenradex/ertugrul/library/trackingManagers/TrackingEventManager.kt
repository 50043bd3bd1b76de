/*
 * A singleton that sends each app action to both Firebase Analytics and Adjust. setup creates the
 * Firebase instance and stores the user id, and setupAdjust configures the Adjust SDK. userId is
 * the shared state: updateUserData sets it and every Adjust event carries it as the uid parameter.
 * Firebase event names come from Events names, and launch goes to Adjust only.
 */
package com.fenradex.ertugrul.library.trackingManagers

import android.content.Context
import android.os.Bundle
import com.fenradex.ertugrul.library.adjust.AdjustManager
import com.google.firebase.analytics.FirebaseAnalytics

object TrackingEventManager {
    /**
     * Stays null until setup runs. All Firebase calls use ?., so events sent earlier reach only
     * Adjust.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * One AdjustManager serves the singleton for its whole lifetime.
     */
    private var adjustManager = AdjustManager()

    fun setup(context: Context, userId: String?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // Records the user id in both places: in userId for later Adjust events and in Firebase
        // via setUserId.
        updateUserData(userId)
    }

    fun setupAdjust(context: Context) {
        adjustManager.setup(context)
    }

    /**
     * Passing null clears the uid from later Adjust events and passes null to Firebase setUserId.
     */
    fun updateUserData(userId: String?) {
        this.userId = userId
        firebaseAnalytics?.setUserId(userId)
    }

    /**
     * Read by every tracking method; while null, Adjust events are sent without a uid parameter.
     */
    private var userId: String? = null

    /**
     * Logged by .name, so VIEW_PRODUCT reaches Firebase as "VIEW_PRODUCT".
     */
    enum class Events {
        REGISTER, LISTER, UPLOAD_PRODUCT, VIEW_PRODUCT, VIEW_CATEGORY,
        ADD_TO_CART, ADD_TO_WISH_LIST, BOOST_PURCHASE, CLOSET_PROMOTION_PURCHASE, PRODUCT_PURCHASE, REWARDED_FAIL
    }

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


    /**
     * Sends no Firebase event, because Events has no LAUNCH entry.
     */
    fun launch() {
        adjustManager.trackEvent(AdjustManager.AdjustEvents.LAUNCH, userId, null)
    }


    fun viewProduct(puid: String, pid: String) {
        val bundle = Bundle()
        bundle.putString("puid", puid)
        bundle.putString("pid", pid)

        firebaseAnalytics?.logEvent(Events.VIEW_PRODUCT.name, bundle)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.VIEW_PRODUCT, userId, null)
    }


    /**
     * Null arguments are still put into the bundle as keys with null values, unlike addToWishList,
     * which skips them.
     */
    fun viewCategory(catId: String?, subCatId: String?, campId: String?) {
        val bundle = Bundle()
        bundle.putString("catId", catId)
        bundle.putString("subCatId", subCatId)
        bundle.putString("campId", campId)

        firebaseAnalytics?.logEvent(Events.VIEW_CATEGORY.name, bundle)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.VIEW_CATEGORY, userId, null)
    }


    fun addToCart() {
        firebaseAnalytics?.logEvent(Events.ADD_TO_CART.name, null)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.ADD_TO_CART, userId, null)
    }


    /**
     * Only non-null values become keys, so three nulls still log the event with an empty bundle.
     */
    fun addToWishList(cat: String?, subCat: String?, brand: String?) {
        val bundle = Bundle()

        cat?.let {
            bundle.putString("cat", cat)
        }

        subCat?.let {
            bundle.putString("subCat", subCat)
        }

        brand?.let {
            bundle.putString("brand", brand)
        }

        firebaseAnalytics?.logEvent(Events.ADD_TO_WISH_LIST.name, bundle)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.ADD_TO_WISH_LIST, userId, null)
    }

    fun boostPurchase() {
        firebaseAnalytics?.logEvent(Events.BOOST_PURCHASE.name, null)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.BOOST_PURCHASE, userId, null)
    }

    fun closetPromotionPurchase() {
        firebaseAnalytics?.logEvent(Events.CLOSET_PROMOTION_PURCHASE.name, null)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.CLOSET_PROMOTION_PURCHASE, userId, null)
    }

    /**
     * The caller's bundle goes to Firebase unchanged, and price becomes Adjust revenue in TRY; a
     * null price sends the event without revenue.
     */
    fun productPurchase(bundle: Bundle?, price: Double?) {
        firebaseAnalytics?.logEvent(Events.PRODUCT_PURCHASE.name, bundle)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.PRODUCT_PURCHASE, userId, price)
    }

    fun rewardedFail() {
        firebaseAnalytics?.logEvent(Events.REWARDED_FAIL.name, null)
        adjustManager.trackEvent(AdjustManager.AdjustEvents.REWARDED_FAIL, userId, null)
    }
}

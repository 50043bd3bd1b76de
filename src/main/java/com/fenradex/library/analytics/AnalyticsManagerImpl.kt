/*
 * Fans each analytics event out to a Firebase vendor and an AppsFlyer vendor. A payload with a
 * hashed user id and the application context is built once, when the object is created, and reused
 * for every event. initialize must run before sendEvent, because reading the lateinit vendor array
 * earlier throws UninitializedPropertyAccessException.
 */
package com.fenradex.library.analytics

import com.fenradex.FenradexApplication
import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsVendor
import com.fenradex.library.analytics.events.shared.UserInfo
import com.fenradex.library.analytics.vendors.appsflyer.AppsFlyerAnalyticsVendor
import com.fenradex.library.analytics.vendors.firebase.FirebaseAnalyticsVendor
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.sha256Hash

internal class AnalyticsManagerImpl : AnalyticsManager {

    /**
     * Assigned only in initialize; events go to the vendors in array order.
     */
    private lateinit var analyticsVendors: Array<IAnalyticsVendor<*>>

    /**
     * Hashes the stored user id, or an empty string when none is stored. This read happens once
     * per instance, so an id saved later is not picked up.
     */
    private val userInfo = UserInfo((PerstntSharedPref.getUserId() ?: "").sha256Hash())
    private val payload = AnalyticsEventPayload(
        userInfo = userInfo,
        context = FenradexApplication.getInstance()
    )

    /**
     * Each call replaces the whole vendor array, and AppsFlyer gets the hashed uid as its customer
     * user id.
     */
    override fun initialize(data: AnalyticsManager.Data) {
        analyticsVendors = arrayOf(
            FirebaseAnalyticsVendor(
                FirebaseAnalyticsVendor.InitData(
                    context = data.context
                )
            ),
            AppsFlyerAnalyticsVendor(
                AppsFlyerAnalyticsVendor.InitData(
                    context = data.context,
                    customerUserID = userInfo.uid
                )
            )
        )
    }

    /**
     * Every vendor gets the same shared payload, and an exception from one vendor skips the
     * vendors after it.
     */
    override fun sendEvent(event: IAnalyticsEvent) {
        analyticsVendors.forEach {
            it.sendEvent(event, payload)
        }
    }


}

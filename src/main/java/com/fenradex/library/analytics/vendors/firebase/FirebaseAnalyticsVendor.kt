/*
 * Sends analytics events to Firebase Analytics by converting each one through
 * FirebaseAnalyticsEventMapper and logging the resulting key and Bundle. initialize must obtain
 * the FirebaseAnalytics instance from the context before sendEvent is called.
 */
package com.fenradex.library.analytics.vendors.firebase

import android.content.Context
import com.fenradex.library.analytics.base.BaseAnalyticsVendor
import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsVendorInitData
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsVendor(initData: InitData) : BaseAnalyticsVendor<FirebaseAnalyticsVendor.InitData>(initData) {
    /**
     * Set only in initialize; calling sendEvent before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override val eventDataMapper: FirebaseAnalyticsEventMapper = FirebaseAnalyticsEventMapper()

    override fun sendEvent(event: IAnalyticsEvent, payload: Any?) {

        val vendorEvent = eventDataMapper.map(event, payload)

        firebaseAnalytics.logEvent(vendorEvent.key, vendorEvent.eventData.bundle)
    }

    override fun initialize(initData: InitData) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(initData.context)
    }

    data class InitData(val context: Context) : IAnalyticsVendorInitData
}

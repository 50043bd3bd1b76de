/*
 * Sends events to Firebase Analytics. sendEvent maps the event, builds its bundle with the user's
 * uid, and logs it under the event key. initialize must run with a non-null context before any
 * sendEvent, because the Firebase instance is only assigned there.
 */
package com.fenradex.library.analytics.firebase

import android.content.Context
import com.fenradex.library.analytics.base.BaseAnalyticsVendor
import com.fenradex.library.analytics.base.IAnalyticsVendorInitData
import com.fenradex.library.analytics.events.IAnalyticsEvent
import com.fenradex.library.analytics.events.shared.UserInfo
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsVendor(
    initData: InitData?,
) : BaseAnalyticsVendor<FirebaseAnalyticsVendor.InitData>(initData) {

    /**
     * Stays unassigned until initialize gets a context; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun sendEvent(event: IAnalyticsEvent, userInfo: UserInfo) {
        val mappedEvent = eventDataMapper.map(event)
        val bundle = eventDataMapper.getBundle(mappedEvent, userInfo)
        firebaseAnalytics.logEvent(mappedEvent.key, bundle)
    }

    override val eventDataMapper: FirebaseAnalyticsEventMapper = FirebaseAnalyticsEventMapper()

    override fun initialize(initData: InitData?) {
        initData?.let {
            initData.context?.let {
                firebaseAnalytics = FirebaseAnalytics.getInstance(it)
            }
        }
    }

    data class InitData(
        val context: Context,
    ) : IAnalyticsVendorInitData
}

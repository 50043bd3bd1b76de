/*
 * Carries one analytics event for the Firebase vendor: its key and the Bundle of parameters logged
 * under that key.
 */
package com.fenradex.library.analytics.vendors.firebase

import android.os.Bundle
import com.fenradex.library.analytics.base.IAnalyticsEventData
import com.fenradex.library.analytics.base.IAnalyticsVendorEvent

data class FirebaseAnalyticsEvent(
    override val key: String,
    override val eventData: EventData
) :
    IAnalyticsVendorEvent {
    data class EventData(val bundle: Bundle) : IAnalyticsEventData
}

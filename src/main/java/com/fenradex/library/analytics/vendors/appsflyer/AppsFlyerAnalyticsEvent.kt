/*
 * Pairs an AppsFlyer event key with a map of event values, filling the key and eventData members
 * of the shared vendor event interface.
 */
package com.fenradex.library.analytics.vendors.appsflyer

import com.fenradex.library.analytics.base.IAnalyticsEventData
import com.fenradex.library.analytics.base.IAnalyticsVendorEvent

data class AppsFlyerAnalyticsEvent(
    override val key: String,
    override val eventData: EventData,
) : IAnalyticsVendorEvent {

    data class EventData(
        val eventValues: Map<String, Any>
    ) : IAnalyticsEventData
}

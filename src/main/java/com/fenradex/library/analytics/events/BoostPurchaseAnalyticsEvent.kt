/*
 * Boost-purchase analytics event that sends only its key, with no parameters.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.EmptyEventData
import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData

class BoostPurchaseAnalyticsEvent : IAnalyticsEvent {
    override val key: String = "boost_purchase"
    /**
     * Takes no constructor argument, so every instance reports EmptyEventData as its payload.
     */
    override val eventData: IAnalyticsEventData = EmptyEventData
}

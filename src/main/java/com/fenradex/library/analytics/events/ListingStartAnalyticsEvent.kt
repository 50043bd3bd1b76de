/*
 * Marks the start of a listing as an analytics event keyed listing_start that carries no data.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.EmptyEventData
import com.fenradex.library.analytics.base.IAnalyticsEvent

class ListingStartAnalyticsEvent() : IAnalyticsEvent {
    override val key: String = "listing_start"
    override val eventData: EmptyEventData = EmptyEventData
}

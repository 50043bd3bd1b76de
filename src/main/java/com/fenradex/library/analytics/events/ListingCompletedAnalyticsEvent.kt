/*
 * Describes a finished listing as an analytics event with the fixed key listing_completed,
 * carrying the listed items.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData
import com.fenradex.library.analytics.events.shared.ItemArray

class ListingCompletedAnalyticsEvent(
    override val eventData: Data
) : IAnalyticsEvent {

    override val key: String = "listing_completed"

    /**
     * Currency defaults to TRY when omitted, so callers need to supply only the item array.
     */
    data class Data(
        val itemArray: ItemArray,
        val currency: String = "TRY"
    ) : IAnalyticsEventData
}

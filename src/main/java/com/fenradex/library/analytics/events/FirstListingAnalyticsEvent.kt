/*
 * First-listing analytics event: a constant key with items and a currency code.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData
import com.fenradex.library.analytics.events.shared.ItemArray

class FirstListingAnalyticsEvent(
    override val eventData: Data
) : IAnalyticsEvent {
    override val key: String = "first_listing"

    /**
     * Unlike the wishlist and offer payloads, this one has no screenName, so currency can be left
     * out by position alone.
     */
    data class Data(
        val itemArray: ItemArray,
        val currency: String = "TRY" // TRY (default)
    ) : IAnalyticsEventData
}

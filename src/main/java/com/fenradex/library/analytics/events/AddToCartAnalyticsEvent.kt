/*
 * Models the add-to-cart analytics event as a constant key plus a Data payload of items and screen
 * name.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData
import com.fenradex.library.analytics.events.shared.ItemArray

class AddToCartAnalyticsEvent(
    override val eventData: Data
) : IAnalyticsEvent {
    /**
     * Fixed for every instance; only eventData varies.
     */
    override val key: String = "add_to_cart"

    data class Data(
        val itemArray: ItemArray,
        val screenName: String
    ) : IAnalyticsEventData
}

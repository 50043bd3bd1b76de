/*
 * Add-to-wishlist analytics event: a constant key plus a payload of items, currency and screen
 * name.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData
import com.fenradex.library.analytics.events.shared.ItemArray

class AddToWishlistAnalyticsEvent(
    override val eventData: Data
) : IAnalyticsEvent {
    override val key: String = "add_to_wishlist"

    /**
     * currency defaults to "TRY", but since it comes before screenName, a caller can skip it only
     * by passing screenName as a named argument.
     */
    data class Data(
        val itemArray: ItemArray,
        val currency: String = "TRY",
        val screenName: String
    ) : IAnalyticsEventData
}

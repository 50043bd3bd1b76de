/*
 * Give-offer analytics event: a constant key with items, a currency code and the screen name.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData
import com.fenradex.library.analytics.events.shared.ItemArray

class GiveOfferAnalyticsEvent(
    override val eventData: Data
) : IAnalyticsEvent {
    override val key: String = "give_offer"

    /**
     * As in the wishlist payload, leaving out currency requires passing screenName by name.
     */
    data class Data(
        val itemArray: ItemArray,
        val currency: String = "TRY",
        val screenName: String
    ) : IAnalyticsEventData
}

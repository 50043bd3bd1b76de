/*
 * Boost-item analytics event: a constant key with a payload that holds only an ItemArray.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData
import com.fenradex.library.analytics.events.shared.ItemArray

class BoostItemAnalyticsEvent(
    override val eventData: Data
) : IAnalyticsEvent {
    override val key: String = "boost_item"

    /**
     * Carries no screen name or currency, unlike the cart and offer events.
     */
    data class Data(val itemArray: ItemArray) : IAnalyticsEventData
}

/*
 * Closet-promotion purchase analytics event: a constant key with an optional listed-product count.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData

class ClosetPromotionPurchaseAnalyticsEvent(
    override val eventData: Data
) : IAnalyticsEvent {
    override val key: String = "closet_promotion_purchase"

    /**
     * Defaults to null, so Data() builds a payload with no count.
     */
    data class Data(val listedProductCount: Int? = null) : IAnalyticsEventData
}

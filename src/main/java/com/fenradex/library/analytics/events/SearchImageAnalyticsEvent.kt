/*
 * Records an image search as an analytics event keyed search_image, with the listing category and
 * how many products were listed.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData

class SearchImageAnalyticsEvent(
    override val eventData: Data
) : IAnalyticsEvent {

    override val key: String = "search_image"

    data class Data(
        val listingCategory: String,
        val listedProductCount: Int
    ) : IAnalyticsEventData
}

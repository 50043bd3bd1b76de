/*
 * Records a text search as an analytics event keyed search_text, with the query string and how
 * many products were listed.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData

class SearchTextAnalyticsEvent(
    override val eventData: Data
) : IAnalyticsEvent {

    override val key: String = "search_text"

    data class Data(
        val listingQuery: String,
        val listedProductCount: Int
    ) : IAnalyticsEventData
}

/*
 * Builds a SearchTextAnalyticsEvent from a search query and item count, then sends it through
 * AnalyticsManager.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.library.analytics.AnalyticsManager
import com.fenradex.library.analytics.events.SearchTextAnalyticsEvent

class SendSearchTextEventUseCase {
    /**
     * Invoked like a function; both arguments go into the event data as given, without checks.
     */
    operator fun invoke(searchQuery: String, totalItemsCount: Int) {
        AnalyticsManager.sendEvent(
            SearchTextAnalyticsEvent(
                SearchTextAnalyticsEvent.Data(
                    searchQuery,
                    totalItemsCount
                )
            )
        )
    }
}

/*
 * Builds a SearchImageAnalyticsEvent from a category and item count, then sends it through
 * AnalyticsManager.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.library.analytics.AnalyticsManager
import com.fenradex.library.analytics.events.SearchImageAnalyticsEvent

class SendSearchImageEventUseCase {
    /**
     * Invoked like a function; a null category is sent as an empty string.
     */
    operator fun invoke(category: String?, totalItemsCount: Int) {
        AnalyticsManager.sendEvent(
            SearchImageAnalyticsEvent(
                SearchImageAnalyticsEvent.Data(
                    category ?: "",
                    totalItemsCount
                )
            )
        )
    }
}

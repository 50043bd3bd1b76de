/*
 * Factory for events; ListingCompleted wraps the given Data in a ListingCompletedAnalyticsEvent.
 */
package com.fenradex.library.analytics

import com.fenradex.library.analytics.events.ListingCompletedAnalyticsEvent

object AnalyticsEvents {
    fun ListingCompleted(data: ListingCompletedAnalyticsEvent.Data) = ListingCompletedAnalyticsEvent(data)
}

/*
 * Firebase-side event that holds the same key and payload as the generic event it was mapped from.
 */
package com.fenradex.library.analytics.firebase

import com.fenradex.library.analytics.base.IAnalyticsVendorEvent
import com.fenradex.library.analytics.events.IAnalyticsEventData

class FirebaseAnalyticsEvent(override val key: String, override val eventData: IAnalyticsEventData) :
    IAnalyticsVendorEvent

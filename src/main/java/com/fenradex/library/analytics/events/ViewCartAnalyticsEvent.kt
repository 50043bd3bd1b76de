/*
 * Models the "view_cart" analytics event; its Data pairs a shared ItemArray with a required
 * screenName string, and both fields are fixed at construction.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData
import com.fenradex.library.analytics.events.shared.ItemArray

class ViewCartAnalyticsEvent(override val eventData: Data) : IAnalyticsEvent {

    override val key: String = "view_cart"

    data class Data(val itemArray: ItemArray, val screenName: String) : IAnalyticsEventData
}

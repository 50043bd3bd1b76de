/*
 * Models the "view_item" analytics event; its Data has the same two fields as the view_cart
 * payload, a shared ItemArray and a required screenName.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData
import com.fenradex.library.analytics.events.shared.ItemArray

class ViewItemAnalyticsEvent(override val eventData: Data) : IAnalyticsEvent {

    override val key: String = "view_item"

    data class Data(val itemArray: ItemArray, val screenName: String) : IAnalyticsEventData
}

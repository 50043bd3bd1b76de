/*
 * Event shape after mapping for a vendor, with the same key and data as IAnalyticsEvent.
 */
package com.fenradex.library.analytics.base

interface IAnalyticsVendorEvent {
    val key: String
    val eventData : IAnalyticsEventData

}

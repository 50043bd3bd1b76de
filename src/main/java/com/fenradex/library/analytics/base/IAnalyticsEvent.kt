/*
 * Vendor-neutral event made of a key and its data.
 */
package com.fenradex.library.analytics.base

interface IAnalyticsEvent {
    val key: String

    val eventData : IAnalyticsEventData
}

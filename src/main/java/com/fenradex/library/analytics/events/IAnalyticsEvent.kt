/*
 * Contract for an analytics event: a key that names it and the payload sent with it.
 */
package com.fenradex.library.analytics.events

interface IAnalyticsEvent {
    val key: String
    val eventData: IAnalyticsEventData
}

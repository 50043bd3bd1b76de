/*
 * Marker payload for events that carry no data; it maps to an empty bundle.
 */
package com.fenradex.library.analytics.events

data object EmptyEventData : IAnalyticsEventData

/*
 * Singleton data for events that carry no fields.
 */
package com.fenradex.library.analytics.base

data object EmptyEventData : IAnalyticsEventData

/*
 * Marker type for event data, with no members.
 */
package com.fenradex.library.analytics.base

interface IAnalyticsEventData

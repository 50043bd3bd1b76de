/*
 * Sealed payload type, so a when over its subtypes needs no else branch.
 */
package com.fenradex.library.analytics.events

sealed interface IAnalyticsEventData

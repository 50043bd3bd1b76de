/*
 * Turns a neutral event and an untyped payload into a vendor-specific event of type OUT.
 */
package com.fenradex.library.analytics.base

interface IAnalyticsEventMapper<out OUT : IAnalyticsVendorEvent> {
    fun map(analyticsEvent: IAnalyticsEvent, payload : Any?) : OUT
}

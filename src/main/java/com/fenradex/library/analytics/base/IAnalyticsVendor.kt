/*
 * Contract for one analytics backend: it is initialized with its own init-data type, then receives
 * events with a payload, and exposes a mapper to vendor events.
 */
package com.fenradex.library.analytics.base

interface IAnalyticsVendor<InitData : IAnalyticsVendorInitData> {

    val eventDataMapper : IAnalyticsEventMapper<IAnalyticsVendorEvent>

    fun initialize(initData : InitData)

    fun sendEvent(event : IAnalyticsEvent, payload : Any?)
}

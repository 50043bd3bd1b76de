package com.fenradex.library.analytics.base

interface IAnalyticsEventMapper<OUT : IAnalyticsVendorEvent> {
    /**
     * payload is untyped; AnalyticsManagerImpl passes an AnalyticsEventPayload.
     */
    fun map(analyticsEvent: IAnalyticsEvent, payload : Any?) : OUT
}

/*
 * Vendor base that calls initialize from its constructor, so an override runs before the
 * subclass's own property initializers.
 */
package com.fenradex.library.analytics.base

abstract class BaseAnalyticsVendor<InitData : IAnalyticsVendorInitData>(initData : InitData) : IAnalyticsVendor<InitData> {
    init {
        initialize(initData = initData)
    }
}

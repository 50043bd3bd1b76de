/*
 * Analytics entry point. The companion INSTANCE delegates both methods to a single
 * AnalyticsManagerImpl, so AnalyticsManager.initialize and AnalyticsManager.sendEvent share its
 * state.
 */
package com.fenradex.library.analytics

import android.content.Context
import com.fenradex.library.analytics.base.IAnalyticsEvent

interface AnalyticsManager {
    fun initialize(data : Data)
    fun sendEvent(event: IAnalyticsEvent)

    data class Data(
        val context: Context
    )

    companion object INSTANCE : AnalyticsManager by AnalyticsManagerImpl()
}

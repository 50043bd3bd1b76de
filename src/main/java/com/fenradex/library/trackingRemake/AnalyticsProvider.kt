/*
 * Exposes one shared provider whose companion sends install, log and every lifecycle callback to a
 * single AnalyticsProviderImpl.
 */
package com.fenradex.library.trackingRemake

import android.app.Application
import android.content.Context

interface AnalyticsProvider : Application.ActivityLifecycleCallbacks {
    companion object INSTANCE : AnalyticsProvider by AnalyticsProviderImpl()

    fun install(context: Context)
    fun log(event: AnalyticsEvent)
}

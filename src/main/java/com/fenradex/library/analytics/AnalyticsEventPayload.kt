/*
 * Bundles the user info and context that vendors receive with each event.
 */
package com.fenradex.library.analytics

import android.content.Context
import com.fenradex.library.analytics.events.shared.UserInfo

data class AnalyticsEventPayload(
    val userInfo : UserInfo,
    val context : Context
)

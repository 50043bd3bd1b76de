/*
 * Wraps a user id as a single-key analytics Bundle under "uid".
 */
package com.fenradex.library.trackingRemake

import android.os.Bundle

data class UserInfo(val uid: String) : AnalyticsEvent.EventData {
    override fun toBundle(): Bundle = Bundle().apply {
        putString("uid", uid)
    }
}

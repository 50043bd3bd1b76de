/*
 * Models a "signup" analytics event whose only payload is the signup method, carried as a
 * SignupType.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData

class SignupAnalyticsEvent(override val eventData: Data) : IAnalyticsEvent {

    override val key: String = "signup"

    data class Data(val signupType: SignupType) : IAnalyticsEventData {

        /**
         * Each constant carries its own lowercase string in value, separate from the constant's
         * Kotlin name.
         */
        enum class SignupType(val value: String) {
            Facebook("facebook"),
            Google("google"),
            Email("email"),
            Phone("phone")
        }
    }
}

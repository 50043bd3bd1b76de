/*
 * Records a login as an analytics event keyed login, whose data pairs the sign-in method with
 * whether this is a first or a returning login.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData

class LoginAnalyticsEvent(
    override val eventData: Data
) : IAnalyticsEvent {

    override val key: String = "login"


    data class Data(
        val loginType: LoginType,
        val loginStatus: LoginStatus,
    ) : IAnalyticsEventData {

        /**
         * Each constant carries a lowercase string value kept separate from its enum name.
         */
        enum class LoginType(val value: String){
            Facebook("facebook"),
            Google("google"),
            Email("email"),
            Phone("phone")
        }

        enum class LoginStatus(val value: String){
            FirstTime("first_time"),
            ReturningLogin("returning_login")
        }
    }
}

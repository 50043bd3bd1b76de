/*
 * Holds the reply to an OTP verification and fills the fields of BaseAuthResponseModel. next
 * defaults to an empty string when the reply omits it.
 */
package com.fenradex.model.loginRegister

import com.fenradex.model.core.auth.AuthTokens
import com.fenradex.others.model.network.auth.BaseAuthResponseModel

class OtpVerifyResponseModel : BaseAuthResponseModel {
    @Deprecated("Use tokens instead")
    override var token: String? = null
    override var tokens: AuthTokens? = null
    override var userId: String? = null
    override var userName: String? = null
    var next:String = ""
}

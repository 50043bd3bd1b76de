/*
 * Holds the fields of an authentication reply; each stays null, or false for isEmailRequired,
 * unless a parser sets it.
 */
package com.fenradex.model.loginRegister

import com.fenradex.others.model.entity.enums.AuthRedirect

class AuthResponseModel() {

    var token: String? = null

    var userId: String? = null

    var next: AuthRedirect? = null

    var userName: String? = null

    var isEmailRequired = false

    var isPasswordExpired: String? = null
}

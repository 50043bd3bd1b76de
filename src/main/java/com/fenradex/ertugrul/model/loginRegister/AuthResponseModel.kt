/*
 * Holds the fields read from an authentication response; every property starts null except
 * isEmailRequired, which starts false.
 */
package com.fenradex.ertugrul.model.loginRegister

import com.fenradex.model.entity.enums.AuthRedirect

class AuthResponseModel {

    var next : AuthRedirect? = null
    var token : String? = null
    var userId : String? = null
    var userName : String? = null
    var isEmailRequired : Boolean = false
    var isPasswordExpired : String? = null

    constructor()
}

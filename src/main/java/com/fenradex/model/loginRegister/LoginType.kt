/*
 * Lists the sign-in methods the app tells apart: email, phone, Facebook and Google.
 */
package com.fenradex.model.loginRegister

enum class LoginType {
    EMAIL , PHONE , FACEBOOK , GOOGLE
}

/*
 * Lets sign-in code read tokens and user identity from any auth response type.
 */
package com.fenradex.others.model.network.auth

import com.fenradex.model.core.auth.AuthTokens

/**
 * What every sign-in response carries, as AuthManager.onLogin reads it: the session tokens and
 * the signed-in user. Any of them may be missing from a response.
 */
interface BaseAuthResponseModel {
    /**
     * Any read of token compiles with a warning.
     */
    @Deprecated("Use tokens instead")
    val token: String?
    val tokens: AuthTokens?
    val userId: String?
    val userName: String?
}

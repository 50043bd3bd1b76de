/*
 * Holds an access token and a refresh token together as one immutable value.
 */
package com.fenradex.model.core.auth

data class AuthTokens (
    val accessToken: String,
    val refreshToken: String,
) {
    override fun toString(): String {
        return "AuthTokens(accessToken=$accessToken, refreshToken=$refreshToken)"
    }
}

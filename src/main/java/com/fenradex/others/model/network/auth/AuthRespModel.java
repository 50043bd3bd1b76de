/*
 * Carries the result of a sign-in or sign-up call and exposes token, tokens, userId and userName
 * through the BaseAuthResponseModel getters, each of which may return null.
 * FacebookUsernameActivity reads next to choose the screen shown after signup.
 */
package com.fenradex.others.model.network.auth;

import androidx.annotation.Nullable;

import com.fenradex.model.core.auth.AuthTokens;
import com.fenradex.others.model.entity.enums.AuthRedirect;

import java.io.Serializable;

public class AuthRespModel implements BaseAuthResponseModel, Serializable {
    @Deprecated
    public String token;
    public AuthRedirect next;
    public String userId;
    public String userName;
    public boolean isEmailRequired;
    public String phoneLastTwoDigits;
    public AuthTokens tokens;
    /**
     * isPasswordExpired is held as a String, not a boolean, so callers must compare its text.
     */
    public String  isPasswordExpired;

    @Override
    @Nullable
    public String getToken() {
        return token;
    }

    @Override
    @Nullable
    public AuthTokens getTokens() {
        return tokens;
    }

    @Override
    @Nullable
    public String getUserId() {
        return userId;
    }

    @Override
    @Nullable
    public String getUserName() {
        return userName;
    }
}

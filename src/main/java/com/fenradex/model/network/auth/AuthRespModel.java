/*
 * Result of an auth call: user name, user id and token, the next redirect step, whether an email
 * is required, and a password-expiry value held as a string.
 */
package com.fenradex.model.network.auth;

import com.fenradex.model.entity.enums.AuthRedirect;

import java.io.Serializable;

public class AuthRespModel implements Serializable {

    public String userName;

    public String userId;

    public String token;

    public AuthRedirect next;

    public boolean isEmailRequired;

    public String isPasswordExpired;
}

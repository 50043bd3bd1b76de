/*
 * Immutable request holding the email address for a password reset.
 */
package com.fenradex.model.network.auth;

import java.io.Serializable;

public class ForgetPasswordReqModel implements Serializable {

    public final String email;

    public ForgetPasswordReqModel(String email) {
        this.email = email;
    }
}

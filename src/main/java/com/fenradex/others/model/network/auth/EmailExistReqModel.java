/*
 * Immutable request body that carries only an email address.
 */
package com.fenradex.others.model.network.auth;

import java.io.Serializable;

public class EmailExistReqModel implements Serializable {
    public final String email;

    public EmailExistReqModel(String email) {
        this.email = email;
    }
}

/*
 * Immutable request holding one email address for an existence check.
 */
package com.fenradex.model.network.auth;

import java.io.Serializable;

public class EmailExistReqModel implements Serializable {

    public final String email;

    public EmailExistReqModel(String email) {
        this.email = email;
    }
}

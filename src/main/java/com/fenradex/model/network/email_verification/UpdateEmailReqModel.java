/*
 * Carries a single new email address as the request body for an email update.
 */
package com.fenradex.model.network.email_verification;

import java.io.Serializable;

public class UpdateEmailReqModel implements Serializable {

    public String newEmail;

    public UpdateEmailReqModel(String newEmail) {
        this.newEmail = newEmail;
    }

}

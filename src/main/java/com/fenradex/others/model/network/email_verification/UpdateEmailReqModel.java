/*
 * Request body carrying the new email address, which the constructor sets.
 */
package com.fenradex.others.model.network.email_verification;

import java.io.Serializable;

public class UpdateEmailReqModel implements Serializable {
    public String newEmail;

    public UpdateEmailReqModel(String newEmail) {
        this.newEmail = newEmail;
    }
}

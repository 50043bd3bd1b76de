/*
 * Response payload holding the message text returned after an email update completes, set through
 * the constructor.
 */
package com.fenradex.others.model.network.email_verification;

import java.io.Serializable;

public class UpdateEmailRespModel implements Serializable {
    public String updateCompletedMessage;

    public UpdateEmailRespModel(String updateCompletedMessage) {
        this.updateCompletedMessage = updateCompletedMessage;
    }
}

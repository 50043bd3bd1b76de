/*
 * Holds the one message string returned when an email update completes; the constructor stores it
 * exactly as given.
 */
package com.fenradex.model.network.email_verification;

import java.io.Serializable;

public class UpdateEmailRespModel implements Serializable {
    public String updateCompletedMessage;

    public UpdateEmailRespModel(String updateCompletedMessage) {
        this.updateCompletedMessage = updateCompletedMessage;
    }
}

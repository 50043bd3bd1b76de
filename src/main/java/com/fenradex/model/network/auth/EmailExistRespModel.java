/*
 * Immutable response holding one message string from an email existence check.
 */
package com.fenradex.model.network.auth;

import java.io.Serializable;

public class EmailExistRespModel implements Serializable {

    public final String message;

    public EmailExistRespModel(boolean isNew, String message) {
        this.message = message;
    }
}

/*
 * Response payload holding a message; the constructor's boolean argument is not stored.
 */
package com.fenradex.others.model.network.auth;

import java.io.Serializable;

public class EmailExistRespModel implements Serializable {
    public final String message;

    public EmailExistRespModel(boolean success, String message) {
        this.message = message;
    }
}

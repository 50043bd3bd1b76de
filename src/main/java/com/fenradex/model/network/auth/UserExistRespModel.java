/*
 * Response telling whether the user name already exists, with an accompanying message; both fields
 * are public and mutable.
 */
package com.fenradex.model.network.auth;

import java.io.Serializable;

public class UserExistRespModel implements Serializable {

    public boolean isExistingUserName;
    public String message;

    public UserExistRespModel(boolean isExistingUserName, String message) {
        this.isExistingUserName = isExistingUserName;
        this.message = message;
    }
}

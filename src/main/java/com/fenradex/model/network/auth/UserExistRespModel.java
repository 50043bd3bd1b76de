package com.fenradex.model.network.auth;

import java.io.Serializable;

public class UserExistRespModel implements Serializable {

    public boolean isExistingUserName;
    public String message;

    /**
     * Whatever is passed as isNew is stored unchanged in isExistingUserName.
     */
    public UserExistRespModel(boolean isNew, String message) {
        this.isExistingUserName = isNew;
        this.message = message;
    }
}

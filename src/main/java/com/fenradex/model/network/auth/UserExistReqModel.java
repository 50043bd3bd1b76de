/*
 * Request holding one user name to check for existence; the field is public and mutable.
 */
package com.fenradex.model.network.auth;

import java.io.Serializable;

public class UserExistReqModel implements Serializable {

    public String userNameValidate;

    public UserExistReqModel(String userNameValidate) {
        this.userNameValidate = userNameValidate;
    }
}

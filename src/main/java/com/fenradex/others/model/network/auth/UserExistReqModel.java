/*
 * Request body that carries a user name, stored in the field userNameValidate.
 */
package com.fenradex.others.model.network.auth;

import java.io.Serializable;

public class UserExistReqModel implements Serializable {
    public String userNameValidate;

    public UserExistReqModel(String userName) {
        this.userNameValidate = userName;
    }
}

/*
 * Result of the username-exists check: a flag, plus a server message that FacebookUsernameActivity
 * shows as the field error when the name is taken.
 */
package com.fenradex.others.model.network.auth;

import com.fenradex.util.typeadapter.BitBooleanTypeAdapter;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;

public class UserExistRespModel implements Serializable {

    /**
     * Gson parses this flag through BitBooleanTypeAdapter instead of its own boolean handling.
     */
    @JsonAdapter(BitBooleanTypeAdapter.class)
    public boolean isExistingUserName;
    public String message;

    public UserExistRespModel(boolean isExistingUserName, String message) {
        this.isExistingUserName = isExistingUserName;
        this.message = message;
    }
}

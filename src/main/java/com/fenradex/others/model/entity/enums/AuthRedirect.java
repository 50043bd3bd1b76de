/*
 * Enumerates redirect targets; Gson reads both "username" and "newUserNameForm" into username,
 * while every other constant matches only its own name.
 */
package com.fenradex.others.model.entity.enums;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum AuthRedirect implements Serializable {
    home,
    @SerializedName(value = "username", alternate = "newUserNameForm")
    username,
    login,
    forceLoginWithPhone,
    brand,
    sync_data
}

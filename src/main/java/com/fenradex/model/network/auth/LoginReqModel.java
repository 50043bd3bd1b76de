/*
 * Login request with password, email, login token and device id, built from values or from a
 * Parcel; platform is set to "android" by its field initializer.
 */
package com.fenradex.model.network.auth;

import android.os.Parcel;

import java.io.Serializable;

public class LoginReqModel implements Serializable {

    public String platform = "android";
    public String password;
    public String email;
    public String loginToken;
    public String deviceId;

    public LoginReqModel(String password, String email, String loginToken, String deviceId) {

        this.password = password;
        this.email = email;
        this.loginToken = loginToken;
        this.deviceId = deviceId;
    }

    /**
     * Reads four strings in the fixed order password, email, loginToken, deviceId, so the writer
     * must use the same order or the fields shift.
     */
    public LoginReqModel(Parcel parcel) {
        password = parcel.readString();
        email = parcel.readString();
        loginToken = parcel.readString();
        deviceId = parcel.readString();
    }

}

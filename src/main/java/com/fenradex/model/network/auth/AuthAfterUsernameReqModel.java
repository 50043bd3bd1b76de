/*
 * Immutable request carrying the user name, user id and Facebook id values to validate, an email,
 * the user and campaign agreement values as strings, and the device id.
 */
package com.fenradex.model.network.auth;

import java.io.Serializable;

public class AuthAfterUsernameReqModel implements Serializable {

    public final String platform;

    public final String userNameValidate;

    public final String userIdValidate;

    public final String facebookIdValidate;

    public final String email;

    public final String userAgreement;

    public final String campaignAgreement;

    public final String deviceId;

    public AuthAfterUsernameReqModel(String userNameValidate, String userIdValidate, String facebookIdValidate, String email, String userAgreement, String campaignAgreement, String deviceId) {
        // platform is not a parameter: every instance is marked as coming from the android client.
        this.platform = "android";
        this.userNameValidate = userNameValidate;
        this.userIdValidate = userIdValidate;
        this.facebookIdValidate = facebookIdValidate;
        this.email = email;
        this.userAgreement = userAgreement;
        this.campaignAgreement = campaignAgreement;
        this.deviceId = deviceId;
    }
}

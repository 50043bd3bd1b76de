/*
 * Immutable body for the sign-up step after a user name is chosen. The constructor copies its
 * arguments into fields, and the user name, user id and facebook id go into fields whose names end
 * in Validate.
 */
package com.fenradex.others.model.network.auth;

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


    public AuthAfterUsernameReqModel(String userName, String userId, String facebookId, String email, String userAgreement, String campaignAgreement, String deviceId) {
        // Platform is fixed here and is not a constructor parameter.
        this.platform = "android";
        this.userNameValidate = userName;
        this.userIdValidate = userId;
        this.facebookIdValidate = facebookId;
        this.email = email;
        this.userAgreement = userAgreement;
        this.campaignAgreement = campaignAgreement;
        this.deviceId = deviceId;
    }
}

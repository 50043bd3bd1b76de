/*
 * Registration request with the user name to validate, password, email, the two agreement values
 * and the device id; platform is "android" from its field initializer, which runs before the
 * constructor body.
 */
package com.fenradex.model.network.auth;

import java.io.Serializable;

public class RegisterReqModel implements Serializable {

    public String platform = "android";
    public String userNameValidate;
    public String password;
    public String email;
    public String userAgreement;
    public String campaignAgreement;
    public String deviceId;

    public RegisterReqModel(String userNameValidate, String password, String email, String userAgreement, String campaignAgreement, String deviceId) {

        this.userNameValidate = userNameValidate;
        this.password = password;
        this.email = email;
        this.userAgreement = userAgreement;
        this.campaignAgreement = campaignAgreement;
        this.deviceId = deviceId;
    }
}

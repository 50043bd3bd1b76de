/*
 * Signup request keyed by a Facebook id, with a separate public access token field.
 */
package com.fenradex.model.network.auth;

import android.os.Parcel;

import java.io.Serializable;

public class FacebookSignupReqModel implements Serializable {

    public String facebookId;

    public String accessToken;

    public FacebookSignupReqModel(String facebookId) {
        this.facebookId = facebookId;
    }

    /**
     * Takes the parcel's next string as facebookId.
     */
    public FacebookSignupReqModel(Parcel parcel) {
        facebookId = parcel.readString();
    }

}

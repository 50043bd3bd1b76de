/*
 * Names one profile by id for a profile request.
 */
package com.fenradex.model.network.profile;

import java.io.Serializable;

public class ProfileReqModel implements Serializable {
    public String profileId;

    public ProfileReqModel(String profileId) {
        this.profileId = profileId;
    }
}

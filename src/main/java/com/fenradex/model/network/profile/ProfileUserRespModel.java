/*
 * Wraps one ProfileModel as userDetails; ProfileSettingsRespModel uses the same field name with
 * UserDetailModel instead.
 */
package com.fenradex.model.network.profile;

import com.fenradex.model.entity.profile.ProfileModel;

import java.io.Serializable;

public class ProfileUserRespModel implements Serializable {
    public ProfileModel userDetails;

    public ProfileUserRespModel(ProfileModel userDetails) {
        this.userDetails = userDetails;
    }

}

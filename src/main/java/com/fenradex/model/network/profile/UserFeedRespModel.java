/*
 * Wraps a list of ProfileSummaryModel entries for a user feed response, keeping the caller's list
 * reference unchanged.
 */
package com.fenradex.model.network.profile;

import com.fenradex.model.entity.profile.ProfileSummaryModel;

import java.io.Serializable;
import java.util.List;

public class UserFeedRespModel implements Serializable {
    public List<ProfileSummaryModel> userList;

    public UserFeedRespModel(List<ProfileSummaryModel> userList) {
        this.userList = userList;
    }

}

/*
 * Holds a short form of a user profile: uid, name, avatar, location, whether the current user
 * follows this user, follower and uploaded item counts, and a ButtonModel.
 */
package com.fenradex.model.entity.profile;

import com.fenradex.model.entity.buttons.ButtonModel;

import java.io.Serializable;

public class ProfileSummaryModel implements Serializable {
    public int uid;
    public String userName;
    public String avatar;
    public String location;
    public boolean currentUserFollowing;
    public int followersCount;
    public int uploadedItemCount;
    public ButtonModel button;

    /**
     * Stores each argument as given; followersCount and uploadedItemCount are adjacent ints, so
     * swapping them at a call site compiles unnoticed.
     */
    public ProfileSummaryModel(int uid, String userName, String avatar, String location, boolean currentUserFollowing, int followersCount, int uploadedItemCount, ButtonModel button) {
        this.uid = uid;
        this.userName = userName;
        this.avatar = avatar;
        this.location = location;
        this.currentUserFollowing = currentUserFollowing;
        this.followersCount = followersCount;
        this.uploadedItemCount = uploadedItemCount;
        this.button = button;
    }
}

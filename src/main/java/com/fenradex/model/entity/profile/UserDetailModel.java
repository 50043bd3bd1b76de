/*
 * Holds a user's header details in final fields: userName, avatar and cover strings, a float rate,
 * a reviewsCount and a ProfileButtonModel, all fixed by the constructor with no checks.
 */
package com.fenradex.model.entity.profile;

import com.fenradex.model.entity.buttons.ProfileButtonModel;

import java.io.Serializable;

public class UserDetailModel implements Serializable {
    public final String userName;
    public final String avatar;
    public final String cover;
    public final float rate;
    public final int reviewsCount;
    public final ProfileButtonModel button;

    public UserDetailModel(String userName, String avatar, String cover, float rate, int reviewsCount, ProfileButtonModel button) {
        this.userName = userName;
        this.avatar = avatar;
        this.cover = cover;
        this.rate = rate;
        this.reviewsCount = reviewsCount;
        this.button = button;
    }
}

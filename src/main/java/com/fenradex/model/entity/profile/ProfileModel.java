/*
 * Holds a user profile as public mutable fields: uid, name, location, avatar and cover, date
 * strings, int counters for follows, followers, favorites, reviews, acquired and treaded items and
 * shares, a float rate, a ButtonModel and a blocked flag.
 */
package com.fenradex.model.entity.profile;

import com.fenradex.model.entity.buttons.ButtonModel;

import java.io.Serializable;

public class ProfileModel implements Serializable {
    public int uid;
    public String userName;
    public String location;
    public String avatar;
    public String coverImg;
    /**
     * Kept as a raw string like lastActivity; no date format is parsed or checked here.
     */
    public String registrationDate;
    public int follows;
    public int followers;
    public float rate;
    public int favorites;
    public int reviews;
    public int acquiredItems;
    public int treadedItems;
    public String lastActivity;
    public int shareNumber;
    public ButtonModel button;
    public boolean isUserBlocked;

    /**
     * Stores all seventeen arguments in order. Many neighbours share a type (follows and
     * followers, favorites and reviews), so swapping two at a call site compiles but fills the
     * wrong fields.
     */
    public ProfileModel(int uid, String userName, String location, String avatar, String coverImg, String registrationDate, int follows, int followers, float rate, int favorites, int reviews, int acquiredItems, int treadedItems, String lastActivity, int shareNumber,ButtonModel button,boolean isUserBlocked) {
        this.uid = uid;
        this.userName = userName;
        this.location = location;
        this.avatar = avatar;
        this.coverImg = coverImg;
        this.registrationDate = registrationDate;
        this.follows = follows;
        this.followers = followers;
        this.rate = rate;
        this.favorites = favorites;
        this.reviews = reviews;
        this.acquiredItems = acquiredItems;
        this.treadedItems = treadedItems;
        this.lastActivity = lastActivity;
        this.shareNumber = shareNumber;
        this.button = button;
        this.isUserBlocked = isUserBlocked;
    }
}

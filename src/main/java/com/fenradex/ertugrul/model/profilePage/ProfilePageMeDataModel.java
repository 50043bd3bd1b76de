/*
 * Holds the data shown on a profile page: text fields, counts, three flags, a list of menu entries
 * and an optional bundle banner. ProfilePageMeParser fills it from one JSON object through the
 * setters, and the view code reads it back through the getters. Counts such as followers,
 * favorites and reviews are kept as the strings that were parsed, not as numbers. The nested
 * MenuItem entries are what ProfilePageMenuAdapter lists and hands back on a click. After parsing,
 * bundleBanner is the only reference member that can be null, which happens when the JSON has no
 * "bundleBanner" key.
 */
package com.fenradex.ertugrul.model.profilePage;

import com.fenradex.model.bundle.BundleBannerDataModel;

public class ProfilePageMeDataModel
{

    public String acquiredItems;

    public String avatar;

    public String bio;

    public String coverImg;

    public String emptyBioMessage;

    public String favorites;

    public String followers;

    public String follows;

    public String lastActivity;

    public String location;

    public String rate;

    public String registrationDate;

    /**
     * Stores the raw string from the JSON, "0" included. Only getReviews turns a zero into an
     * empty string.
     */
    public String reviews;

    public String shareNumber;

    public String treadedItems;

    public String uid;

    public String userName;

    public String settingsURL;

    /**
     * The three booleans are primitives, so before any setter runs they read as false.
     */
    public boolean currentlyFollowing;

    public boolean vocationMode;

    public boolean isUserBlocked;

    /**
     * Entries keep the order of the JSON "menuItems" array, so entry 0 is the first row the
     * adapter shows. An empty JSON array gives an empty array here, not null.
     */
    public MenuItem[] menuItems;

    /**
     * Null when the parsed JSON had no "bundleBanner" key, so callers must check it before use.
     */
    public BundleBannerDataModel bundleBanner;

    public String getAcquiredItems ()
    {
        return acquiredItems;
    }

    public String getAvatar ()
    {
        return avatar;
    }

    public String getBio ()
    {
        return bio;
    }

    public BundleBannerDataModel getBundleBanner()
    {
        return bundleBanner;
    }

    public String getCoverImg ()
    {
        return coverImg;
    }

    public String getEmptyBioMessage ()
    {
        return emptyBioMessage;
    }

    public String getFavorites ()
    {
        return favorites;
    }

    public String getFollowers ()
    {
        return followers;
    }

    public String getFollows ()
    {
        return follows;
    }

    public String getLastActivity ()
    {
        return lastActivity;
    }

    public String getLocation ()
    {
        return location;
    }

    public MenuItem[] getMenuItems ()
    {
        return menuItems;
    }

    public String getRate ()
    {
        return rate;
    }

    public String getRegistrationDate ()
    {
        return registrationDate;
    }

    /**
     * A zero count comes back as an empty string, so the view shows nothing for it. For example
     * "0" gives "" and "12" gives "12". reviews must already be set, because calling this on a
     * fresh model with a null reviews throws NullPointerException from equals.
     */
    public String getReviews ()
    {
        if (reviews.equals("0")) return "";
        else return reviews;
    }

    public String getSettingsURL ()
    {
        return settingsURL;
    }

    public String getShareNumber ()
    {
        return shareNumber;
    }

    public String getTreadedItems ()
    {
        return treadedItems;
    }

    public String getUid ()
    {
        return uid;
    }

    public String getUserName ()
    {
        return userName;
    }

    public boolean isCurrentlyFollowing()
    {
        return currentlyFollowing;
    }

    /**
     * The getter and the field share the name isUserBlocked. Java keeps method and field names
     * apart, so the two do not clash.
     */
    public boolean isUserBlocked()
    {
        return isUserBlocked;
    }

    public boolean isVocationMode()
    {
        return vocationMode;
    }

    public void setAcquiredItems (String acquiredItems)
    {
        this.acquiredItems = acquiredItems;
    }

    public void setAvatar (String avatar)
    {
        this.avatar = avatar;
    }

    public void setBio (String bio)
    {
        this.bio = bio;
    }

    public void setBundleBanner(BundleBannerDataModel bundleBanner)
    {
        this.bundleBanner = bundleBanner;
    }

    public void setCoverImg (String coverImg)
    {
        this.coverImg = coverImg;
    }

    public void setCurrentlyFollowing(boolean currentlyFollowing)
    {
        this.currentlyFollowing = currentlyFollowing;
    }

    public void setEmptyBioMessage (String emptyBioMessage)
    {
        this.emptyBioMessage = emptyBioMessage;
    }

    public void setFavorites (String favorites)
    {
        this.favorites = favorites;
    }

    public void setFollowers (String followers)
    {
        this.followers = followers;
    }

    public void setFollows (String follows)
    {
        this.follows = follows;
    }

    public void setLastActivity (String lastActivity)
    {
        this.lastActivity = lastActivity;
    }

    public void setLocation (String location)
    {
        this.location = location;
    }

    public void setMenuItems (MenuItem[] menuItems)
    {
        this.menuItems = menuItems;
    }

    public void setRate (String rate)
    {
        this.rate = rate;
    }

    public void setRegistrationDate (String registrationDate)
    {
        this.registrationDate = registrationDate;
    }

    public void setReviews (String reviews)
    {
        this.reviews = reviews;
    }

    public void setSettingsURL (String settingsURL)
    {
        this.settingsURL = settingsURL;
    }

    public void setShareNumber (String shareNumber)
    {
        this.shareNumber = shareNumber;
    }

    public void setTreadedItems (String treadedItems)
    {
        this.treadedItems = treadedItems;
    }

    public void setUid (String uid)
    {
        this.uid = uid;
    }

    /**
     * Writes the field isUserBlocked. The parameter drops the "is" prefix, so no "this." is needed
     * to reach the field.
     */
    public void setUserBlocked(boolean userBlocked)
    {
        isUserBlocked = userBlocked;
    }

    public void setUserName (String userName)
    {
        this.userName = userName;
    }

    public void setVocationMode(boolean vocationMode) {
        this.vocationMode = vocationMode;
    }

    /**
     * One menu row. Only name is displayed by the adapter, but the whole object is passed to the
     * click listener, so type and url go along with it for the listener to act on.
     */
    public static class MenuItem {

        public String name;

        public String type;

        public String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

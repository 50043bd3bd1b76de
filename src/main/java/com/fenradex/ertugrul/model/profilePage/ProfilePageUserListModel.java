/*
 * Plain holder for one page of users parsed from JSON by ProfilePageUserListParser. The adapter
 * reads the array and changes each User's follow flag in place. Fields are public and also have
 * matching getters and setters, so both routes read the same value.
 */
package com.fenradex.ertugrul.model.profilePage;

public class ProfilePageUserListModel {
    public User[] userList;


    /**
     * Returns the stored array itself; it is null until setUserList is called.
     */
    public User[] getUserList() {
        return userList;
    }

    public void setUserList(User[] userList) {
        this.userList = userList;
    }

    public static class User{
        public String avatarURL;
        public String uid;
        /**
         * Kept as a string exactly as read from JSON; the adapter shows it with a suffix and does
         * no arithmetic on it.
         */
        public String uploadedItemCount;
        public boolean isFollowing;
        public String username;


        public String getAvatarURL() {
            return avatarURL;
        }

        public String getUid() {
            return uid;
        }

        public String getUploadedItemCount() {
            return uploadedItemCount;
        }

        public boolean isFollowing() {
            return isFollowing;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatarURL(String avatarURL) {
            this.avatarURL = avatarURL;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUploadedItemCount(String uploadedItemCount) {
            this.uploadedItemCount = uploadedItemCount;
        }

        public void setFollowing(boolean following) {
            isFollowing = following;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}

/*
 * Plain holder for the user list shown by UserListAdapter. Each User carries an id, a display name
 * and an avatar value that the adapter passes to Glide.
 */
package com.fenradex.ertugrul.model.messages.newMessage;

import java.util.ArrayList;

public class UserListDataModel {

    /**
     * Left null until setUserList is called; the adapter reads it directly by position and size.
     */
    public ArrayList<User> userList;

    public ArrayList<User> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<User> userList) {
        this.userList = userList;
    }

    public static class User
    {
        public String userId;

        public String userName;

        public String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

}

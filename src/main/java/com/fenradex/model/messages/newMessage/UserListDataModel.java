/*
 * Holds the user list shown by UserListAdapter, and defines User, a value of three strings that
 * can be written to and read from a Parcel. The adapter keeps a reference to this model and calls
 * getUserList on every count and bind.
 */
package com.fenradex.model.messages.newMessage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Backs UserListAdapter. The adapter reads this same list, so changes show once the adapter is
 * notified.
 */
public class UserListDataModel {

    /**
     * Null until setUserList is called; the adapter shows no rows while it is null.
     */
    public ArrayList<User> userList;

    public ArrayList<User> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<User> userList) {
        // Stores the reference itself, so later changes to the passed list are seen by the
        // adapter.
        this.userList = userList;
    }

    /**
     * Used both for list rows and for the header in NewMessageDataModel. It travels to NewMessage
     * as the "selectedUser" extra, so it is Parcelable.
     */
    public static class User implements Parcelable
    {
        public String userId;

        public String userName;

        public String avatar;

        public User() {
        }

        /**
         * Reads the three strings in the order writeToParcel writes them.
         */
        public User(Parcel in)
        {
            userId = in.readString();
            userName = in.readString();
            avatar = in.readString();
        }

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

        @Override
        public int describeContents() {
            // No file descriptors are written, so the flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Null values are allowed, and each one comes back as null from readString.
            parcel.writeString(userId);
            parcel.writeString(userName);
            parcel.writeString(avatar);
        }

        /**
         * Android looks this creator up by the field name CREATOR, so the field must stay public
         * and static.
         */
        public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };
    }

}

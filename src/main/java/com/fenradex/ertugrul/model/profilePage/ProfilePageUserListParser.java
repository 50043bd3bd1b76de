/*
 * Builds a ProfilePageUserListModel from a JSON object whose userList array holds user objects. It
 * reads each user's fields by key and stores the users in the same order as the array.
 */
package com.fenradex.ertugrul.model.profilePage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfilePageUserListParser {
    public ProfilePageUserListModel initialize(JSONObject json) throws JSONException {
        ProfilePageUserListModel result = new ProfilePageUserListModel();

        // A missing userList key, or any missing or mistyped field below, throws JSONException.
        // The caller therefore gets either a complete model or none.
        JSONArray userListJSONArray = json.getJSONArray("userList");
        // The array is sized to the JSON length, so the loop fills every slot.
        ProfilePageUserListModel.User[] userList = new ProfilePageUserListModel.User[userListJSONArray.length()];

        for(int i = 0; i < userListJSONArray.length(); i++){
            ProfilePageUserListModel.User user = new ProfilePageUserListModel.User();
            JSONObject userJSON = userListJSONArray.getJSONObject(i);

            user.setAvatarURL(userJSON.getString("avatarURL"));
            user.setUid(userJSON.getString("uid"));
            user.setUploadedItemCount(userJSON.getString("uploadedItemCount"));
            user.setFollowing(userJSON.getBoolean("isFollowing"));
            user.setUsername(userJSON.getString("username"));

            userList[i] = user;
        }

        result.setUserList(userList);

        return result;
    }
}

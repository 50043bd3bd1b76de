/*
 * Maps a JSON array of liked-member objects into a ProductPageWhoLikedDataModel, keeping the array
 * order.
 */
package com.fenradex.model.productPage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductPageWhoLikedParser {

    public ProductPageWhoLikedParser()
    {

    }

    /**
     * Each element must be an object with avatarLink, profileId and userName, or JSONException is
     * thrown and nothing is returned. An empty array gives a zero-length likedMembers, never null.
     */
    public ProductPageWhoLikedDataModel initialize(JSONArray WhoLikedJson) throws JSONException
    {
        ProductPageWhoLikedDataModel model=new ProductPageWhoLikedDataModel();

        ProductPageWhoLikedDataModel.LikedMember[] likedMembers=new ProductPageWhoLikedDataModel.LikedMember[WhoLikedJson.length()];

        for (int i=0;i<WhoLikedJson.length();i++)
        {
            JSONObject currentObject=WhoLikedJson.getJSONObject(i);

            ProductPageWhoLikedDataModel.LikedMember likedMember=new ProductPageWhoLikedDataModel.LikedMember();
                likedMember.setAvatarLink(currentObject.getString("avatarLink"));
                likedMember.setProfileId(currentObject.getString("profileId"));
                likedMember.setUserName(currentObject.getString("userName"));
            likedMembers[i]=likedMember;
        }

        model.setLikedMembers(likedMembers);
        return model;
    }
}

/*
 * Turns a JSON array of liked-member objects into a ProductPageWhoLikedDataModel, copying each
 * element's three string fields into a LikedMember at the same index.
 */
package com.fenradex.ertugrul.model.productPage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductPageWhoLikedParser {

    /**
     * Every element must be an object with avatarLink, profileId and userName keys. A missing key
     * or a non-object element makes org.json throw JSONException, and no model is returned. An
     * empty array yields a zero-length likedMembers array, not null.
     */
    public ProductPageWhoLikedDataModel initialize(JSONArray whoLikedArray) throws JSONException {
        ProductPageWhoLikedDataModel productPageWhoLikedData = new ProductPageWhoLikedDataModel();
        ProductPageWhoLikedDataModel.LikedMember[] likedMembers = new ProductPageWhoLikedDataModel.LikedMember[whoLikedArray.length()];

        for (int i = 0; i < whoLikedArray.length(); i++) {
            JSONObject member = whoLikedArray.getJSONObject(i);
            ProductPageWhoLikedDataModel.LikedMember likedMember = new ProductPageWhoLikedDataModel.LikedMember();

            likedMember.setAvatarLink(member.getString("avatarLink"));
            likedMember.setProfileId(member.getString("profileId"));
            likedMember.setUserName(member.getString("userName"));

            likedMembers[i] = likedMember;
        }

        productPageWhoLikedData.setLikedMembers(likedMembers);
        return productPageWhoLikedData;
    }
}

/*
 * Turns one JSON object into a ProductPageOwnerInfoBoardModel by reading nine required keys in a
 * fixed sequence.
 */
package com.fenradex.ertugrul.model.productPage;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductPageOwnerInfoBoardParser {
    public ProductPageOwnerInfoBoardModel initialize(JSONObject jsonObject) throws JSONException {

        ProductPageOwnerInfoBoardModel pageOwnerInfoBoardModel = new ProductPageOwnerInfoBoardModel();

        // Each get call throws JSONException when its key is missing or its value cannot be read
        // as the asked type. The exception leaves the method, so a partly filled model is never
        // returned.
        pageOwnerInfoBoardModel.setUploadedAt(jsonObject.getString("uploadedAt"));
        // getString also accepts non-string values and returns their text, so a numeric count such
        // as 12 is stored as "12".
        pageOwnerInfoBoardModel.setProductSeenCount(jsonObject.getString("productSeenCount"));
        pageOwnerInfoBoardModel.setOfferCount(jsonObject.getString("offerCount"));
        pageOwnerInfoBoardModel.setListingStatus(jsonObject.getString("listingStatus"));
        pageOwnerInfoBoardModel.setDenied(jsonObject.getBoolean("isDenied"));
        pageOwnerInfoBoardModel.setDeniedTitle(jsonObject.getString("deniedTitle"));
        pageOwnerInfoBoardModel.setDeniedReason(jsonObject.getString("deniedReason"));
        pageOwnerInfoBoardModel.setDeniedDesc(jsonObject.getString("deniedDesc"));
        pageOwnerInfoBoardModel.setDeniedWebViewURL(jsonObject.getString("deniedWebViewURL"));
        return pageOwnerInfoBoardModel;
    }
}

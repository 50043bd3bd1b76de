/*
 * Builds a ProductPageOwnerInfoBoardModel from one JSON object by copying eight keys through the
 * model's setters.
 */
package com.fenradex.model.productPage;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductPageOwnerInfoBoardParser {

    public ProductPageOwnerInfoBoardParser()
    {

    }

    /**
     * Each key is read with a required getter, so a missing key, or an isDenied value that is not
     * a boolean, throws JSONException and no model is returned. The denied texts are read even
     * when isDenied is false.
     */
    public ProductPageOwnerInfoBoardModel initialize(JSONObject actualData) throws JSONException
    {
        ProductPageOwnerInfoBoardModel model=new ProductPageOwnerInfoBoardModel();
        model.setUploadedAt(actualData.getString("uploadedAt"));
        model.setProductSeenCount(actualData.getString("productSeenCount"));
        model.setOfferCount(actualData.getString("offerCount"));
        model.setListingStatus(actualData.getString("listingStatus"));
        model.setDenied(actualData.getBoolean("isDenied"));
        model.setDeniedReason(actualData.getString("deniedReason"));
        model.setDeniedDesc(actualData.getString("deniedDesc"));
        model.setDeniedWebViewURL(actualData.getString("deniedWebViewURL"));
        return model;
    }
}

/*
 * Turns one request JSON object into a ReviewCancelOrRefundRequestDataModel. The constructor
 * creates the model and fixes its review type, and initialize then copies each key that is
 * present, reading the reason and description from keys chosen by that type. initialize fills and
 * returns the same model each time, so a second call overwrites matching fields and leaves the
 * rest as they were.
 */
package com.fenradex.model.orders.review;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReviewCancelOrRefundRequestParser
{
    /**
     * Public and shared with whoever calls initialize, which returns this same object.
     */
    public ReviewCancelOrRefundRequestDataModel dataModel;


    public ReviewCancelOrRefundRequestParser(ReviewCancelOrRefundRequestDataModel.ReviewTypes reviewType)
    {
        dataModel = new ReviewCancelOrRefundRequestDataModel();
        dataModel.setReviewType(reviewType);
    }



    public ReviewCancelOrRefundRequestDataModel initialize(JSONObject dataObject) throws JSONException
    {
        String requestReasonKey;
        String requestDescKey;

        // Example: REFUND reads refundRequestReason and refundRequestDesc, while CANCEL, and also
        // a null type, fall through to the cancel keys.
        if(dataModel.getReviewType() == ReviewCancelOrRefundRequestDataModel.ReviewTypes.REFUND)
        {
            requestReasonKey = "refundRequestReason";
            requestDescKey   = "refundRequestDesc";
        }
        else
        {
            requestReasonKey = "cancelRequestReason";
            requestDescKey   = "cancelRequestDesc";
        }

        // Each has check skips a missing key and leaves its field as it was; a JSONException from
        // a present key propagates and leaves the model partly filled.
        if(dataObject.has(requestReasonKey))
            dataModel.setRequestReason(dataObject.getString(requestReasonKey));

        if(dataObject.has(requestDescKey))
            dataModel.setRequestDesc(dataObject.getString(requestDescKey));

        if(dataObject.has("infoText"))
            dataModel.setInfoText(dataObject.getString("infoText"));

        if(dataObject.has("orderAmount"))
            dataModel.setOrderAmount(dataObject.getString("orderAmount"));

        if(dataObject.has("buid"))
            dataModel.setBuid(dataObject.getString("buid"));

        if(dataObject.has("puid"))
            dataModel.setPuid(dataObject.getString("puid"));

        if(dataObject.has("orderToken"))
            dataModel.setOrderToken(dataObject.getString("orderToken"));


        //Products
        if(dataObject.has("products"))
        {
            JSONArray products;
            products = dataObject.getJSONArray("products");
            // Sized to the JSON array so each index is filled and positions match the source;
            // every element must be a JSON object or getJSONObject throws.
            ReviewCancelOrRefundRequestDataModel.Product[] productsList = new ReviewCancelOrRefundRequestDataModel.Product[products.length()];
            for (int i = 0; i < products.length(); i++)
            {
                JSONObject bundle = products.getJSONObject(i);
                ReviewCancelOrRefundRequestDataModel.Product product = new ReviewCancelOrRefundRequestDataModel.Product();

                if(bundle.has("pid"))
                    product.setPid(bundle.getString("pid"));

                if(bundle.has("puid"))
                    product.setPuid(bundle.getString("puid"));

                if(bundle.has("image"))
                    product.setImage(bundle.getString("image"));

                if(bundle.has("title"))
                    product.setTitle(bundle.getString("title"));

                if(bundle.has("subTitle"))
                    product.setSubTitle(bundle.getString("subTitle"));

                productsList[i] = product;
            }

            dataModel.setProducts(productsList);
        }

        //Images
        if(dataObject.has("refundRequestImages"))
        {
            JSONArray imageArray;
            imageArray = dataObject.getJSONArray("refundRequestImages");
            String[] imageList = new String[imageArray.length()];
            for (int i = 0; i < imageArray.length(); i++)
            {
                // Example: ["a.jpg","","b.jpg"] gives {"a.jpg", null, "b.jpg"}, since the empty
                // entry stays null and later indexes keep their positions; entries are expected to
                // be strings for the cast.
                if(!imageArray.get(i).equals(""))
                    imageList[i] = (String) imageArray.get(i);
            }

            dataModel.setRefundRequestImages(imageList);
        }

        return dataModel;
    }
}

/*
 * Turns a related-items JSON object into a ProductPageRelatedItemsDataModel: it always reads the
 * header and product_count, and reads the products array only when that count is positive. Each
 * product's fields are copied one by one, with the cover link pulled from a nested image_set
 * object.
 */
package com.fenradex.model.productPage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductPageRelatedItemsParser {
    public ProductPageRelatedItemsParser()
    {

    }
    /**
     * Every key is read with a required getter, so one missing key in the header or in any product
     * throws JSONException and discards the whole result.
     */
    public ProductPageRelatedItemsDataModel initialize(JSONObject actualData) throws JSONException
    {
        ProductPageRelatedItemsDataModel model=new ProductPageRelatedItemsDataModel();

        JSONObject header=actualData.getJSONObject("header");
        ProductPageRelatedItemsDataModel.Header headerData=new ProductPageRelatedItemsDataModel.Header();
        headerData.setActionButtonText(header.getString("actionButtonText"));
        headerData.setDesc(header.getString("desc"));
        headerData.setShowActionButton(header.getBoolean("showActionButton"));
        headerData.setTitle(header.getString("title"));
        model.setHeader(headerData);
        String sProductCount=actualData.getString("product_count");
        model.setProductCount(sProductCount);


            // product_count must be an integer string; anything else throws NumberFormatException,
            // which is not a JSONException. Example: "0" skips the array and leaves products null,
            // "3" reads it.
            if(Integer.parseInt(sProductCount)>0)
            {
                JSONArray products=actualData.getJSONArray("products");

                // The array is sized from the JSON array's length, not from product_count, so the
                // two may differ without breaking the loop.
                ProductPageRelatedItemsDataModel.Product[] parsedProducts=new ProductPageRelatedItemsDataModel.Product[products.length()];

                for(int i=0;i<products.length();i++)
                {
                    JSONObject currentProduct=products.getJSONObject(i);
                    ProductPageRelatedItemsDataModel.Product itemHeader=new ProductPageRelatedItemsDataModel.Product();
                    itemHeader.setPid(currentProduct.getString("pid"));
                    itemHeader.setPuid(currentProduct.getString("puid"));
                    itemHeader.setPrice(currentProduct.getString("price"));
                    itemHeader.setSize(currentProduct.getString("size"));
                    itemHeader.setBrand(currentProduct.getString("brand"));

                    itemHeader.setLikedCount(currentProduct.getString("likedCount"));
                    itemHeader.setCurrentUserLiked(currentProduct.getString("currentUserLiked"));
                    itemHeader.setRetailPrice(currentProduct.getString("retailPrice"));
                    itemHeader.setPun(currentProduct.getString("pun"));
                    itemHeader.setCommentCount(currentProduct.getString("commentCount"));
                    itemHeader.setDiscount(currentProduct.getString("discount"));

                    itemHeader.setAvatar(currentProduct.getString("avatar"));
                    itemHeader.setBgColor(currentProduct.getString("bgColor"));
                    itemHeader.setDescribeItem(currentProduct.getString("describeItem"));
                    itemHeader.setConditionStatus(currentProduct.getString("conditionStatus"));

                    itemHeader.setColor(currentProduct.getString("color"));
                    itemHeader.setShippingOption(currentProduct.getString("shippingOption"));
                    itemHeader.setProductSold(currentProduct.getString("productSold"));
                    itemHeader.setTitle(currentProduct.getString("title"));
                    // The cover comes from a nested object; a missing image_set fails the same way
                    // as a missing key.
                    itemHeader.setCover((currentProduct.getJSONObject("image_set")).getString("cover"));


                    parsedProducts[i]=itemHeader;
                }

                model.setProducts(parsedProducts);
            }

        return model;
    }
}

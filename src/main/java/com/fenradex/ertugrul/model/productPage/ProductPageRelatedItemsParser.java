/*
 * Builds a ProductPageRelatedItemsDataModel from a related-items JSON response. It reads the
 * required header and the product_count string, and, only when that count is positive, the
 * products array, taking each product's cover URL from its nested image_set. It holds no state,
 * and each call returns a new model.
 */
package com.fenradex.ertugrul.model.productPage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductPageRelatedItemsParser {

    public ProductPageRelatedItemsParser() {
    }

    /**
     * Any missing required key throws JSONException. A non-numeric product_count throws
     * NumberFormatException instead.
     */
    public ProductPageRelatedItemsDataModel initialize(JSONObject response) throws JSONException {
        ProductPageRelatedItemsDataModel model = new ProductPageRelatedItemsDataModel();


        JSONObject header = response.getJSONObject("header");
        ProductPageRelatedItemsDataModel.Header dataModelHeader = new ProductPageRelatedItemsDataModel.Header();
        dataModelHeader.setActionButtonText(header.getString("actionButtonText"));
        dataModelHeader.setDesc(header.getString("desc"));
        dataModelHeader.setShowActionButton(header.getBoolean("showActionButton"));
        dataModelHeader.setTitle(header.getString("title"));
        model.setHeader(dataModelHeader);

        String product_count = response.getString("product_count");
        model.setProductCount(product_count);

        // With a count of 0 the products key is never read, so it may be absent and the model's
        // products stay null. The array size follows the JSON array, not the count: a count of
        // "20" with 12 entries gives 12 products.
        if (Integer.parseInt(product_count) > 0) {
            JSONArray products = response.getJSONArray("products");
            ProductPageRelatedItemsDataModel.Product[] dataModelProducts = new ProductPageRelatedItemsDataModel.Product[products.length()];

            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                ProductPageRelatedItemsDataModel.Product dataModelProduct = new ProductPageRelatedItemsDataModel.Product();
                // Every product key here is required. One missing key in any entry fails the whole
                // parse, not just that product.
                dataModelProduct.setPid(product.getString("pid"));
                dataModelProduct.setPuid(product.getString("puid"));
                dataModelProduct.setPrice(product.getString("price"));
                dataModelProduct.setSize(product.getString("size"));
                dataModelProduct.setBrand(product.getString("brand"));
                dataModelProduct.setLikedCount(product.getString("likedCount"));
                dataModelProduct.setCurrentUserLiked(product.getString("currentUserLiked"));
                dataModelProduct.setRetailPrice(product.getString("retailPrice"));
                dataModelProduct.setPun(product.getString("pun"));
                dataModelProduct.setCommentCount(product.getString("commentCount"));
                dataModelProduct.setDiscount(product.getString("discount"));
                dataModelProduct.setAvatar(product.getString("avatar"));
                dataModelProduct.setBgColor(product.getString("bgColor"));
                dataModelProduct.setDescribeItem(product.getString("describeItem"));
                dataModelProduct.setConditionStatus(product.getString("conditionStatus"));
                dataModelProduct.setColor(product.getString("color"));
                dataModelProduct.setShippingOption(product.getString("shippingOption"));
                dataModelProduct.setProductSold(product.getString("productSold"));
                dataModelProduct.setTitle(product.getString("title"));
                // Only cover is taken from image_set; any other keys in it are ignored.
                JSONObject image_set = product.getJSONObject("image_set");


                dataModelProduct.setCover(image_set.getString("cover"));

                dataModelProducts[i] = dataModelProduct;

            }

            model.setProducts(dataModelProducts);

        }


        return model;

    }

}

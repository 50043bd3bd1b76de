/*
 * Turns one product-page JSON response into a ProductPageDataModel: the image list, the product
 * details with their nested buttons, the comment block, the pre-purchase options, ad slots, a
 * boost flag and an optional bundle banner. initialize reads the response top-down in a single
 * pass and builds a new model on every call, keeping no state between calls. Sections read with
 * getJSONObject or getString are required, and a missing key throws out of initialize, so no model
 * is returned. Keys checked with has() first (productUrl, swap, isStoreItem, storeItemBar,
 * adMobDetails, isBoostable, bundleBanner) are optional and leave the model's own defaults when
 * absent.
 */
package com.fenradex.ertugrul.model.productPage;

import com.fenradex.library.adMob.AdMobModel;
import com.fenradex.ertugrul.model.bundle.BundleBannerDataParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductPageParser {

    /**
     * Callers must handle JSONException. They must also handle NumberFormatException from the
     * comment count and ClassCastException from the image list, because neither of these is a
     * JSONException.
     */
    public ProductPageDataModel initialize(JSONObject response) throws JSONException {
        ProductPageDataModel model = new ProductPageDataModel();

        // Reading with get() plus a cast means a missing key throws JSONException, but a present
        // non-array value throws ClassCastException instead.
        JSONArray productImages_json = (JSONArray) response.get("productImages");
        productImages_json.length();
        // The result array has one slot per JSON entry, so an empty JSON array gives a zero-length
        // image array.
        ProductPageDataModel.ProductImage[] productImages = new ProductPageDataModel.ProductImage[productImages_json.length()];
        for (int j = 0; j < productImages_json.length(); j++) {
            ProductPageDataModel.ProductImage productImage = new ProductPageDataModel.ProductImage();
            // Each entry is turned into text with toString(), so a number entry is stored as its
            // text form rather than rejected.
            productImage.setImageUrl(productImages_json.get(j).toString());
            productImages[j] = productImage;
        }
        model.setProductImages(productImages);

        // The details object and every key read from it without a has() check are required. Flags
        // such as currentUserLiked and isProductOwner are kept as strings, not parsed.
        JSONObject productDetails_json = response.getJSONObject("productDetails");

        ProductPageDataModel.ProductDetails productDetails = new ProductPageDataModel.ProductDetails();
        productDetails.setTitle(productDetails_json.getString("title"));
        productDetails.setPrice(productDetails_json.getString("price"));
        productDetails.setRetailPrice(productDetails_json.getString("retailPrice"));
        productDetails.setShippingOption(productDetails_json.getString("shippingOption"));
        productDetails.setDescribeItem(productDetails_json.getString("describeItem"));
        productDetails.setLikeCount(productDetails_json.getString("likeCount"));
        productDetails.setPaymentOption(productDetails_json.getString("paymentOption"));
        productDetails.setCurrentUserLiked(productDetails_json.getString("currentUserLiked"));
        productDetails.setColor(productDetails_json.getString("color"));
        productDetails.setSize(productDetails_json.getString("size"));
        productDetails.setConditionStatus(productDetails_json.getString("conditionStatus"));

        productDetails.setBrandName(productDetails_json.getString("brandName"));
        productDetails.setProductType(productDetails_json.getString("productType"));
        productDetails.setProductSubType(productDetails_json.getString("productSubType"));
        productDetails.setPuid(productDetails_json.getString("puid"));
        productDetails.setPid(productDetails_json.getString("pid"));
        productDetails.setUsername(productDetails_json.getString("username"));
        productDetails.setAvatar(productDetails_json.getString("avatar"));
        productDetails.setTransactionKey(productDetails_json.getString("transactionKey"));

        productDetails.setIsProductOwner(productDetails_json.getString("isProductOwner"));
        productDetails.setProductStatus(productDetails_json.getString("productStatus"));

        // When productUrl is absent the setter is skipped, and the field keeps whatever
        // ProductDetails starts with.
        if (productDetails_json.has("productUrl")) {
            productDetails.setProductUrl(productDetails_json.getString("productUrl"));
        }

        // The details' buy button is read from the "cashButton" key, and both its text and desc
        // are required.
        JSONObject productBuyButton_json = productDetails_json.getJSONObject("cashButton");
        ProductPageDataModel.ProductDetails.ProductDetailBuyButton productBuyButton = new ProductPageDataModel.ProductDetails.ProductDetailBuyButton();
        productBuyButton.setText(productBuyButton_json.getString("text"));
        productBuyButton.setDesc(productBuyButton_json.getString("desc"));
        productDetails.setProductDetailBuyButton(productBuyButton);

        JSONObject productSafeShopButton_json = productDetails_json.getJSONObject("safeShopButton");
        ProductPageDataModel.ProductDetails.ProductDetailSafeShopButton productSafeShopButton = new ProductPageDataModel.ProductDetails.ProductDetailSafeShopButton();
        productSafeShopButton.setTo(productSafeShopButton_json.getString("to"));
        productSafeShopButton.setText(productSafeShopButton_json.getString("text"));
        productDetails.setProductDetailSafeShopButton(productSafeShopButton);

        // The swap button is always created and first marked not swapable, so the details always
        // carry one. Note that "swap" is looked up on the top-level response, not inside
        // productDetails. When it is present, isSwapable, buttonText and url are all required, and
        // url is stored as the create-swap URL.
        ProductPageDataModel.ProductDetails.ProductSwapButton productSwapButton = new ProductPageDataModel.ProductDetails.ProductSwapButton();
        productSwapButton.setSwapable(false);
        if (response.has("swap")) {
            JSONObject productSwapButton_json = response.getJSONObject("swap");
            productSwapButton.setSwapable(productSwapButton_json.getBoolean("isSwapable"));
            productSwapButton.setButtonText(productSwapButton_json.getString("buttonText"));
            productSwapButton.setCreateSwapURL(productSwapButton_json.getString("url"));
        }
        productDetails.setProductSwapButton(productSwapButton);

        // The store flag is optional; when the key is missing the setter is never called.
        if(productDetails_json.has("isStoreItem")){
            productDetails.setStoreProduct(productDetails_json.getBoolean("isStoreItem"));
        }

        // The store item bar object is created only when the key exists, and its title and desc
        // are each optional inside it.
        if(productDetails_json.has("storeItemBar")){
            ProductPageDataModel.ProductDetails.StoreItemBar storeItemBar = new ProductPageDataModel.ProductDetails.StoreItemBar();
            JSONObject storeItemBar_json = productDetails_json.getJSONObject("storeItemBar");
            if(storeItemBar_json.has("title")){
                storeItemBar.setTitle(storeItemBar_json.getString("title"));
            }
            if(storeItemBar_json.has("desc")){
                storeItemBar.setDesc(storeItemBar_json.getString("desc"));
            }
            productDetails.setStoreItemBar(storeItemBar);
        }


        model.setProductDetails(productDetails);

        // The comment section is required, along with its header, header button, addNew form,
        // items array and commentCount.
        JSONObject comment_json = response.getJSONObject("productComments");
        ProductPageDataModel.ProductComment productComments = new ProductPageDataModel.ProductComment();


        JSONObject commentHeader_json = comment_json.getJSONObject("header");
        ProductPageDataModel.ProductComment.CommentHeader commentHeader = new ProductPageDataModel.ProductComment.CommentHeader();
        commentHeader.setAvatar(commentHeader_json.getString("avatar"));
        commentHeader.setRate(commentHeader_json.getString("rate"));
        commentHeader.setUsername(commentHeader_json.getString("username"));
        JSONObject commentHeader_button_json = commentHeader_json.getJSONObject("button");
        ProductPageDataModel.ProductComment.CommentHeader.CommentHeaderButton commentHeaderButton = new ProductPageDataModel.ProductComment.CommentHeader.CommentHeaderButton();
        commentHeaderButton.setAction(commentHeader_button_json.getString("action"));
        commentHeaderButton.setText(commentHeader_button_json.getString("text"));
        commentHeader.setCommentHeaderButton(commentHeaderButton);
        productComments.setCommentHeader(commentHeader);

        JSONObject commentForm_json = comment_json.getJSONObject("addNew");
        ProductPageDataModel.ProductComment.CommentForm commentForm = new ProductPageDataModel.ProductComment.CommentForm();
        commentForm.setAvatar(commentForm_json.getString("avatar"));
        commentForm.setPlaceHolder(commentForm_json.getString("placeHolder"));
        productComments.setCommentForm(commentForm);


        // An empty items array yields a zero-length comment array rather than null.
        JSONArray comments_json = comment_json.getJSONArray("items");
        ProductPageDataModel.ProductComment.Comment[] comments = new ProductPageDataModel.ProductComment.Comment[comments_json.length()];
        for(int i=0; i<comments_json.length();i++){
            ProductPageDataModel.ProductComment.Comment comment = new ProductPageDataModel.ProductComment.Comment();
            JSONObject object = comments_json.getJSONObject(i);
            comment.setAvatar(object.getString("avatar"));
            comment.setCid(object.getString("cid"));
            comment.setCommentString(object.getString("comment"));
            comment.setProfileId(object.getString("profileId"));
            comment.setUserName(object.getString("userName"));
            comments[i] = comment;
        }
        productComments.setComments(comments);

        // commentCount arrives as a string and is parsed here, so "12" becomes 12, while text such
        // as "12+" throws NumberFormatException.
        productComments.setCommentCount(Integer.parseInt(comment_json.getString("commentCount")));

        model.setProductComments(productComments);


        // The pre-purchase options and their three nested objects (cashButton, policyToggle,
        // safeShopButton) are all required. imagePrepositonPercent is stored as the raw string.
        JSONObject preProductPageOptions_json = response.getJSONObject("preProductPageOptions");
        ProductPageDataModel.PreProductPageOptions preProductPageOptions = new ProductPageDataModel.PreProductPageOptions();
        preProductPageOptions.setExpectedShippingInfo(preProductPageOptions_json.getString("expectedShippingInfo"));
        preProductPageOptions.setImagePrepositonPercent(preProductPageOptions_json.getString("imagePrepositonPercent"));
        JSONObject buyButton_json = preProductPageOptions_json.getJSONObject("cashButton");
        ProductPageDataModel.PreProductPageOptions.BuyButton buyButton = new ProductPageDataModel.PreProductPageOptions.BuyButton();
        buyButton.setDesc(buyButton_json.getString("desc"));
        buyButton.setText(buyButton_json.getString("text"));
        preProductPageOptions.setBuyButton(buyButton);

        JSONObject policyToggle_json = preProductPageOptions_json.getJSONObject("policyToggle");
        ProductPageDataModel.PreProductPageOptions.PolicyToggle policyToggle = new ProductPageDataModel.PreProductPageOptions.PolicyToggle();
        policyToggle.setDesc(policyToggle_json.getString("desc"));
        policyToggle.setTitle(policyToggle_json.getString("title"));
        preProductPageOptions.setPolicyToggle(policyToggle);

        JSONObject safeShopButton_json = preProductPageOptions_json.getJSONObject("safeShopButton");
        ProductPageDataModel.PreProductPageOptions.SafeShopButton safeShopButton = new ProductPageDataModel.PreProductPageOptions.SafeShopButton();
        safeShopButton.setText(safeShopButton_json.getString("text"));
        safeShopButton.setTo(safeShopButton_json.getString("to"));
        preProductPageOptions.setSafeShopButton(safeShopButton);

        model.setPreProductPageOptions(preProductPageOptions);

        // The ad list is optional; without it model.adMobDetails is never assigned here.
        if (response.has("adMobDetails")){
            JSONArray adMobDetails_json = response.getJSONArray("adMobDetails");
            AdMobModel[] adMobDetails = new AdMobModel[adMobDetails_json.length()];
            // The output array keeps the JSON length even when entries are dropped. For example,
            // three entries whose second position name is unrecognized give [ad, null, ad], so
            // readers must skip null slots.
            for(int i=0; i<adMobDetails_json.length();i++){

                AdMobModel admodel;

                admodel = new AdMobModel();
                JSONObject jsonObject = adMobDetails_json.getJSONObject(i);

                admodel.adHeight = jsonObject.getInt("adHeight");
                admodel.paddingLeft = jsonObject.getInt("paddingLeft");
                admodel.paddingTop = jsonObject.getInt("paddingTop");
                admodel.paddingRight = jsonObject.getInt("paddingRight");
                admodel.paddingBottom = jsonObject.getInt("paddingBottom");
                admodel.adUnitId = jsonObject.getString("adUnitId");
                String positionForProductPage = jsonObject.getString("positionForProductPage");
                try{
                    // valueOf matches enum constant names exactly and is case-sensitive. A name
                    // that does not match is caught and printed, and the ad's position is left
                    // unset.
                    admodel.positionForProductPage = AdMobModel.AdPositionsForProductPage.valueOf(positionForProductPage);
                }catch (Exception e){
                    e.printStackTrace();
                }

                // unknown positions leave a null slot in the array
                if(admodel.positionForProductPage!=null)
                    adMobDetails[i] = admodel;
            }
            model.adMobDetails = adMobDetails;
        }

        // The flag is explicitly false first, so a response without isBoostable still yields a
        // defined value.
        model.setBoostable(false);
        if (response.has("isBoostable")){
            model.setBoostable(response.getBoolean("isBoostable"));
        }

        if (response.has("bundleBanner")){
            // A new BundleBannerDataParser is made per call. Anything it throws is not caught here
            // and propagates out of initialize.
            model.setBundleBanner(new BundleBannerDataParser().parseBundleBanner(response.getJSONObject("bundleBanner")));
        }


        return model;
    }

}

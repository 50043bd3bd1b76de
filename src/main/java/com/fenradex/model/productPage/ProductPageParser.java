/*
 * Turns a product page JSON object into a ProductPageDataModel in a single pass through
 * initialize. The required sections are read with throwing getters, so one missing key aborts the
 * entire parse with JSONException. These are productImages; productDetails with its cashButton and
 * safeShopButton; and preProductPageOptions with its cashButton, policyToggle and safeShopButton.
 * Optional sections are guarded by has() checks and leave the model's fields untouched when
 * absent. Bundle banner parsing is handed to BundleBannerDataParser. An ad entry whose position
 * cannot be parsed is reported to the logger instead of aborting the parse.
 */
package com.fenradex.model.productPage;

import com.fenradex.library.adMob.AdMobModel;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.model.bundle.BundleBannerDataParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductPageParser  {
    /**
     * Builds a new model on every call and keeps no state, so one parser instance can be reused;
     * jsonObject must be non-null.
     */
    public ProductPageDataModel initialize(JSONObject jsonObject) throws JSONException {
        ProductPageDataModel dataModel = new ProductPageDataModel();
        // get throws JSONException when the key is missing. When the value is not an array, the
        // cast throws ClassCastException, which callers that catch only JSONException will not
        // catch.
        JSONArray productImages = (JSONArray) jsonObject.get("productImages");
        productImages.length();

        // The array is sized to the JSON array, so an empty productImages gives a zero-length
        // array rather than null.
        ProductPageDataModel.ProductImage[] allProductImageView = new ProductPageDataModel.ProductImage[productImages.length()];
        for (int i = 0; i < productImages.length(); i++) {
            ProductPageDataModel.ProductImage productImageDataModel = new ProductPageDataModel.ProductImage();
            // Each element's toString is stored, so a non-string element becomes its text form;
            // for example, the number 5 is stored as "5".
            String image = productImages.get(i).toString();
            productImageDataModel.setImageUrl(image);
            allProductImageView[i] = productImageDataModel;
        }

        dataModel.setProductImages(allProductImageView);

        JSONObject productDetails = jsonObject.getJSONObject("productDetails");
        ProductPageDataModel.ProductDetails productDetailsDataModel = new ProductPageDataModel.ProductDetails();
        // Each getString throws when the key is missing, and Android's org.json converts
        // non-string values to text, so a numeric likeCount of 12 is stored as "12".
        productDetailsDataModel.setTitle(productDetails.getString("title"));
        productDetailsDataModel.setPrice(productDetails.getString("price"));
        productDetailsDataModel.setRetailPrice(productDetails.getString("retailPrice"));
        productDetailsDataModel.setShippingOption(productDetails.getString("shippingOption"));
        productDetailsDataModel.setDescribeItem(productDetails.getString("describeItem"));
        productDetailsDataModel.setLikeCount(productDetails.getString("likeCount"));
        productDetailsDataModel.setPaymentOption(productDetails.getString("paymentOption"));
        productDetailsDataModel.setCurrentUserLiked(productDetails.getString("currentUserLiked"));
        productDetailsDataModel.setColor(productDetails.getString("color"));
        productDetailsDataModel.setSize(productDetails.getString("size"));
        productDetailsDataModel.setConditionStatus(productDetails.getString("conditionStatus"));
        productDetailsDataModel.setBrandName(productDetails.getString("brandName"));
        productDetailsDataModel.setProductType(productDetails.getString("productType"));
        productDetailsDataModel.setProductSubType(productDetails.getString("productSubType"));
        productDetailsDataModel.setPuid(productDetails.getString("puid"));
        productDetailsDataModel.setPid(productDetails.getString("pid"));
        productDetailsDataModel.setUsername(productDetails.getString("username"));
        productDetailsDataModel.setAvatar(productDetails.getString("avatar"));
        productDetailsDataModel.setTransactionKey(productDetails.getString("transactionKey"));
        productDetailsDataModel.setIsProductOwner(productDetails.getString("isProductOwner"));
        productDetailsDataModel.setProductStatus(productDetails.getString("productStatus"));
        productDetailsDataModel.setReviewCount(productDetails.getString("reviewCount"));
        productDetailsDataModel.setReviewStars(productDetails.getString("reviewStars"));
        // The value must be a boolean, or a value org.json can convert to one, or the parse fails.
        productDetailsDataModel.setImageSearchAvailable(productDetails.getBoolean("imageSearchAvailable"));
        if(productDetails.has("productUrl"))
            productDetailsDataModel.setProductUrl(productDetails.getString("productUrl"));

        // cashButton and safeShopButton are required inside productDetails, and so are their text
        // fields.
        JSONObject cashButton = productDetails.getJSONObject("cashButton");
        ProductPageDataModel.ProductDetails.ProductDetailBuyButton productDetailBuyButton = new ProductPageDataModel.ProductDetails.ProductDetailBuyButton();
        productDetailBuyButton.setText(cashButton.getString("text"));
        productDetailBuyButton.setDesc(cashButton.getString("desc"));
        productDetailsDataModel.setProductDetailBuyButton(productDetailBuyButton);

        JSONObject safeShopButtonObj = productDetails.getJSONObject("safeShopButton");
        ProductPageDataModel.ProductDetails.ProductDetailSafeShopButton productDetailSafeShopButton = new ProductPageDataModel.ProductDetails.ProductDetailSafeShopButton();
        productDetailSafeShopButton.setTo(safeShopButtonObj.getString("to"));
        productDetailSafeShopButton.setText(safeShopButtonObj.getString("text"));
        productDetailsDataModel.setProductDetailSafeShopButton(productDetailSafeShopButton);

        //SetSwapButton
        ProductPageDataModel.ProductDetails.ProductSwapButton swapButton= new ProductPageDataModel.ProductDetails.ProductSwapButton();
        // The default is set before the check, so a response without swap still gets a swap button
        // that is not swapable, with its text and URL never set.
        swapButton.setSwapable(false);
        // swap is read from the top-level object, not from productDetails. Once swap is present,
        // isSwapable, buttonText and url are all required.
        if(jsonObject.has("swap")) {
            JSONObject swapJsonObject = jsonObject.getJSONObject("swap");
            swapButton.setSwapable(swapJsonObject.getBoolean("isSwapable"));
            swapButton.setButtonText(swapJsonObject.getString("buttonText"));
            swapButton.setCreateSwapURL(swapJsonObject.getString("url"));
        }
        productDetailsDataModel.setProductSwapButton(swapButton);

        //setIsStoreItem
        if(productDetails.has("isStoreItem"))
            productDetailsDataModel.setStoreProduct(productDetails.getBoolean("isStoreItem"));

        // The store-related fields below are set only when present, so absent keys keep the
        // model's defaults.
        if(productDetails.has("couponAmount"))
            productDetailsDataModel.setCouponAmount(productDetails.getString("couponAmount"));

        if (productDetails.has("storeProfileId"))
            productDetailsDataModel.setStoreProfileId(productDetails.getString("storeProfileId"));

        //fazla bir sey yoksa gelmeyebilir
        if(productDetails.has("storeItemBar")){
            // The bar is attached even when storeItemBarJSON has neither title nor desc, in which
            // case nothing on it is set.
            ProductPageDataModel.ProductDetails.StoreItemBar storeItemBar = new ProductPageDataModel.ProductDetails.StoreItemBar();
            JSONObject storeItemBarJSON = productDetails.getJSONObject("storeItemBar");
            if(storeItemBarJSON.has("title"))
                storeItemBar.setTitle(storeItemBarJSON.getString("title"));
            if(storeItemBarJSON.has("desc"))
                storeItemBar.setDesc(storeItemBarJSON.getString("desc"));

            productDetailsDataModel.setStoreItemBar(storeItemBar);
        }

        // Runs after every optional detail field is filled, so the attached details object is
        // complete.
        dataModel.setProductDetails(productDetailsDataModel);

        // Required, like every nested object read from it below.
        JSONObject preProductPageOptions = jsonObject.getJSONObject("preProductPageOptions");
        ProductPageDataModel.PreProductPageOptions preProductPageOptionsDataModel = new ProductPageDataModel.PreProductPageOptions();
        preProductPageOptionsDataModel.setExpectedShippingInfo(preProductPageOptions.getString("expectedShippingInfo"));
        preProductPageOptionsDataModel.setImagePrepositonPercent(preProductPageOptions.getString("imagePrepositonPercent"));
        JSONObject preProductPageCashButton = preProductPageOptions.getJSONObject("cashButton");
        ProductPageDataModel.PreProductPageOptions.BuyButton preProductPageOptionsBuyButton = new ProductPageDataModel.PreProductPageOptions.BuyButton();
        preProductPageOptionsBuyButton.setDesc(preProductPageCashButton.getString("desc"));
        preProductPageOptionsBuyButton.setText(preProductPageCashButton.getString("text"));
        preProductPageOptionsDataModel.setBuyButton(preProductPageOptionsBuyButton);

        JSONObject policyToggle = preProductPageOptions.getJSONObject("policyToggle");
        ProductPageDataModel.PreProductPageOptions.PolicyToggle preProductPageOptionsPolicyToggle = new ProductPageDataModel.PreProductPageOptions.PolicyToggle();
        preProductPageOptionsPolicyToggle.setDesc(policyToggle.getString("desc"));
        preProductPageOptionsPolicyToggle.setTitle(policyToggle.getString("title"));
        preProductPageOptionsDataModel.setPolicyToggle(preProductPageOptionsPolicyToggle);

        JSONObject safeShopButton = preProductPageOptions.getJSONObject("safeShopButton");
        ProductPageDataModel.PreProductPageOptions.SafeShopButton preProductPageOptionsSafeShopButton = new ProductPageDataModel.PreProductPageOptions.SafeShopButton();
        preProductPageOptionsSafeShopButton.setText(safeShopButton.getString("text"));
        preProductPageOptionsSafeShopButton.setTo(safeShopButton.getString("to"));

        preProductPageOptionsDataModel.setSafeShopButton(preProductPageOptionsSafeShopButton);
        dataModel.setPreProductPageOptions(preProductPageOptionsDataModel);

        // Optional; when present, the resulting array has the same length as the JSON array.
        if(jsonObject.has("adMobDetails")){
            JSONArray adMobDetails = jsonObject.getJSONArray("adMobDetails");
            AdMobModel[] adMobModels = new AdMobModel[adMobDetails.length()];
            for (int i = 0; i < adMobDetails.length(); i++) {
                AdMobModel model = new AdMobModel();
                JSONObject jsonModel = adMobDetails.getJSONObject(i);

                // All six keys are required in each entry, and getInt throws when a value is
                // missing or not numeric.
                model.adHeight = jsonModel.getInt("adHeight");
                model.paddingLeft = jsonModel.getInt("paddingLeft");
                model.paddingTop = jsonModel.getInt("paddingTop");
                model.paddingRight = jsonModel.getInt("paddingRight");
                model.paddingBottom = jsonModel.getInt("paddingBottom");
                model.adUnitId = jsonModel.getString("adUnitId");

                String positionForProductPage = jsonModel.getString("positionForProductPage");
                try{
                    // valueOf needs the exact, case-sensitive name of an enum constant.
                    model.positionForProductPage = AdMobModel.AdPositionsForProductPage.valueOf(positionForProductPage);
                }catch (Exception e){
                    // A bad position is logged and parsing continues, so one bad ad entry does not
                    // abort the whole page.
                    FenradexLogger.INSTANCE_2.capture(e);
                }
                // Entries without a position are skipped and leave a null slot at their index. For
                // example, three entries where the second is unknown give [first, null, third], so
                // consumers must handle null elements.
                if(model.positionForProductPage != null)
                    adMobModels[i] = model;
            }

            dataModel.adMobDetails = adMobModels;
        }

        // Set explicitly, so a missing flag reads as false.
        dataModel.setBoostable(false);
        if (jsonObject.has("isBoostable")) {
            dataModel.setBoostable(jsonObject.getBoolean("isBoostable"));
        }

        if(jsonObject.has("bundleBanner")) {
            JSONObject json = jsonObject.getJSONObject("bundleBanner");
            // A new BundleBannerDataParser is created for each banner, and any exception it throws
            // ends this parse.
            dataModel.setBundleBanner(new BundleBannerDataParser().parseBundleBanner(json));
        }

        if(jsonObject.has("coupons")) {
            // This cast has the same ClassCastException risk as productImages, and getJSONObject
            // below throws if any element is not an object.
            JSONArray couponsJSON = (JSONArray)jsonObject.get("coupons");
            ProductPageDataModel.CouponItem[] items = new ProductPageDataModel.CouponItem[couponsJSON.length()];

            for (int i = 0; i < couponsJSON.length(); i++) {
                JSONObject j = couponsJSON.getJSONObject(i);

                ProductPageDataModel.CouponItem item = new ProductPageDataModel.CouponItem();
                // Every coupon field is optional. Unlike ad entries, each element always produces
                // an item, so this array never has null slots.
                if(j.has("type"))
                    item.type = j.getString("type");
                if(j.has("couponId"))
                    item.couponId = j.getString("couponId");
                if(j.has("title"))
                    item.title = j.getString("title");
                if(j.has("desc"))
                    item.desc = j.getString("desc");
                if(j.has("discount"))
                    item.discount = j.getString("discount");
                if(j.has("discountPostfix"))
                    item.discountPostfix = j.getString("discountPostfix");

                items[i] = item;
            }

            dataModel.coupons = items;
        }

        if(jsonObject.has("donationInfo")){
            // The donation object is created and attached whenever the key exists, even if none of
            // its three fields are present.
            ProductPageDataModel.DonationInfo donation = new ProductPageDataModel.DonationInfo();
            JSONObject j = jsonObject.getJSONObject("donationInfo");

            if(j.has("title"))
                donation.title = j.getString("title");
            if(j.has("subTitle"))
                donation.subTitle = j.getString("subTitle");
            if(j.has("url"))
                donation.url = j.getString("url");

            dataModel.donationInfo = donation;
        }

        // Optional sections that were absent leave their model fields as they were when the model
        // was created.
        return dataModel;
    }
}

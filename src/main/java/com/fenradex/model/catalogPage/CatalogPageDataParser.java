/*
 * Turns a catalog page JSON response into a CatalogPageDataModel. initialize walks the "items"
 * array and sorts each entry by its "type" and then its "feedType" field. It fills only the fields
 * that belong to that type. It then reads the optional preSelectedData, contextChips and
 * personalisationData sections. Keys read with getString, getInt or getBoolean and no has() guard
 * are required: a missing one throws JSONException and ends the whole parse. Keys guarded by has()
 * are optional.
 */
package com.fenradex.model.catalogPage;

import com.fenradex.library.adMob.AdMobModel;
import com.fenradex.model.catalogPage.CatalogPageDataModel.ContextChips;
import com.fenradex.model.catalogPage.CatalogPageDataModel.PreSelectedData;
import com.fenradex.model.promotedClosets.PromotedClosetsDataModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogPageDataParser {

    /**
     * Every element must be a JSON object. A missing key becomes null for that field, and items
     * keep the array's order.
     */
    private PreSelectedData parseCategoryData(JSONArray arr) throws JSONException {

        PreSelectedData preSelectedData = new PreSelectedData();

        for(int i=0; i<arr.length(); i++){
            JSONObject obj = arr.getJSONObject(i);
            PreSelectedData.Item item = new PreSelectedData.Item();
            item.type = obj.has("type") ? obj.getString("type") : null;
            item.id = obj.has("id") ? obj.getString("id") : null;
            item.name = obj.has("name") ? obj.getString("name") : null;
            item.rootCatId = obj.has("rootCatId") ? obj.getString("rootCatId") : null;
            item.catGroupId = obj.has("catGroupId") ? obj.getString("catGroupId") : null;
            preSelectedData.items.add(item);
        }

        return  preSelectedData;
    }

    private ContextChips parseContextChips(JSONArray arr) throws JSONException {

        ContextChips contextChips = new ContextChips();

        for(int i=0; i<arr.length(); i++){
            JSONObject obj = arr.getJSONObject(i);
            ContextChips.ContextChipsItem item = new ContextChips.ContextChipsItem();
            item.type = obj.has("type") ? obj.getString("type") : null;
            item.id = obj.has("id") ? obj.getString("id") : null;
            item.name = obj.has("name") ? obj.getString("name") : null;
            item.rootCatId = obj.has("rootCatId") ? obj.getString("rootCatId") : null;
            item.catGroupId = obj.has("catGroupId") ? obj.getString("catGroupId") : null;
            // A missing isSelected key gives false.
            item.isSelected = obj.has("isSelected") && obj.getBoolean("isSelected");
            contextChips.ContextChipsItems.add(item);
        }

        return  contextChips;
    }

    public CatalogPageDataModel initialize(JSONObject serverResponse) throws JSONException {

        JSONArray productsDataArr = serverResponse.getJSONArray("items");
        CatalogPageDataModel catalogPageDataModel = new CatalogPageDataModel();
        // The array is sized from items and each slot is filled in the loop, so no element is left
        // null.
        CatalogPageDataModel.Product[] productsData = new CatalogPageDataModel.Product[productsDataArr.length()];
        for(int i=0; i<productsDataArr.length(); i++){
            CatalogPageDataModel.Product productData = new CatalogPageDataModel.Product();
            JSONObject productDataItem = productsDataArr.getJSONObject(i);

            // PRODUCT is the default, so a missing or unrecognised type keeps the entry a product.
            productData.setType(CatalogPageDataModel.Type.PRODUCT);

            if(productDataItem.has("type")){
                if(productDataItem.getString("type").equals("adMob")) {
                    productData.setType(CatalogPageDataModel.Type.AD_MOB);
                }
                if(productDataItem.getString("type").equals("closetPromotion")) {
                    productData.setType(CatalogPageDataModel.Type.CLOSET_PROMOTION);
                }
            }

            // feedType is checked after type, so it wins when both are recognised. For example,
            // type "adMob" with feedType "closetPromotion" ends as CLOSET_PROMOTION. An
            // unrecognised feedType leaves the result from type unchanged.
            if(productDataItem.has("feedType")){
                if(productDataItem.getString("feedType").equals("adMob")) {
                    productData.setType(CatalogPageDataModel.Type.AD_MOB);
                }
                if(productDataItem.getString("feedType").equals("closetPromotion")) {
                    productData.setType(CatalogPageDataModel.Type.CLOSET_PROMOTION);
                }
            }

            // An ad entry must carry adMobData with all six keys; any missing key throws.
            if(productData.getType() == CatalogPageDataModel.Type.AD_MOB){
                JSONObject adMobDataJsonObj = productDataItem.getJSONObject("adMobData");
                AdMobModel adMobModel = new AdMobModel();
                adMobModel.adUnitId = adMobDataJsonObj.getString("adUnitId");
                adMobModel.paddingBottom = adMobDataJsonObj.getInt("paddingBottom");
                adMobModel.paddingRight = adMobDataJsonObj.getInt("paddingRight");
                adMobModel.paddingTop = adMobDataJsonObj.getInt("paddingTop");
                adMobModel.paddingLeft = adMobDataJsonObj.getInt("paddingLeft");
                adMobModel.adHeight = adMobDataJsonObj.getInt("adHeight");
                productData.setAdMobData(adMobModel);
            }

            if(productData.getType() == CatalogPageDataModel.Type.PRODUCT) {

                // pid, puid, price, likedCount, pun, size, brand, avatar, bgColor and the four
                // badge and flag booleans are required for every product entry.
                productData.setPid(productDataItem.getString("pid"));
                productData.setPuid(productDataItem.getString("puid"));
                productData.setPrice(productDataItem.getString("price"));

                if(productDataItem.has("retailPrice")) {
                    productData.setRetailPrice(productDataItem.getString("retailPrice"));
                }

                productData.setLikedCount(productDataItem.getString("likedCount"));
                productData.setPun(productDataItem.getString("pun"));
                productData.setSize(productDataItem.getString("size"));
                productData.setBrand(productDataItem.getString("brand"));

                if(productDataItem.has("commentCount")) {
                    productData.setCommentCount(productDataItem.getString("commentCount"));
                }

                productData.setAvatar(productDataItem.getString("avatar"));
                productData.setBgColor(productDataItem.getString("bgColor"));
                productData.setFreeShippingBadge(productDataItem.getBoolean("freeShippingBadge"));
                productData.setCurrentUserLiked(productDataItem.getBoolean("currentUserLiked"));
                productData.setProductSold(productDataItem.getBoolean("productSold"));

                productData.setNewProductBadge(productDataItem.getBoolean("newProductBadge"));

                // The cover image is optional at both levels. A missing image_set or cover leaves
                // pimg as an empty string.
                String imageUrl = "";
                if(productDataItem.has("image_set")){
                    JSONObject imageSetJson = productDataItem.getJSONObject("image_set");
                    if(imageSetJson.has("cover")){
                        imageUrl = imageSetJson.getString("cover");
                    }
                }
                productData.setPimg(imageUrl);

                if(productDataItem.has("isSwapable")){
                    productData.setSwapable(productDataItem.getBoolean("isSwapable"));
                }else{
                    productData.setSwapable(false);
                }

                // Only the key's presence counts, so "isStoreProduct": false still marks a store
                // product.
                productData.setIsStoreProduct(false);
                if(productDataItem.has("isStoreProduct")){
                    productData.setIsStoreProduct(true);
                }

                if(productDataItem.has("couponAmount")){
                    productData.setCouponAmount(productDataItem.getString("couponAmount"));
                }
            }

            // fallback is optional. A fallback object without adMobData still sets an empty
            // FallbackData, so the product's fallback is non-null whenever the key exists.
            if(productData.getType() == CatalogPageDataModel.Type.CLOSET_PROMOTION){
                if(productDataItem.has("fallback")) {
                    PromotedClosetsDataModel.FallbackData fallbackData = new PromotedClosetsDataModel.FallbackData();
                    JSONObject fj = productDataItem.getJSONObject("fallback");

                    if (fj.has("adMobData")) {
                        JSONObject adMobDataJsonObj = fj.getJSONObject("adMobData");
                        AdMobModel adMobModel = new AdMobModel();
                        adMobModel.adUnitId = adMobDataJsonObj.getString("adUnitId");
                        adMobModel.paddingBottom = adMobDataJsonObj.getInt("paddingBottom");
                        adMobModel.paddingRight = adMobDataJsonObj.getInt("paddingRight");
                        adMobModel.paddingTop = adMobDataJsonObj.getInt("paddingTop");
                        adMobModel.paddingLeft = adMobDataJsonObj.getInt("paddingLeft");
                        adMobModel.adHeight = adMobDataJsonObj.getInt("adHeight");
                        fallbackData.setAdMobData(adMobModel);
                    }

                    productData.setFallback(fallbackData);
                }
            }

            productsData[i] = productData;
        }
        catalogPageDataModel.setProducts(productsData);

        // preSelectedData and contextChips must be arrays when present; when absent, their model
        // fields stay null.
        if(serverResponse.has("preSelectedData")) {
            catalogPageDataModel.setPreSelectedData(parseCategoryData(serverResponse.getJSONArray("preSelectedData")));
        }

        if(serverResponse.has("contextChips")) {
            catalogPageDataModel.setContextChips(parseContextChips(serverResponse.getJSONArray("contextChips")));
        }

        // personalisationData is always created with isActive false, so readers need no null check
        // on it. teaserText stays null when the key is absent.
        catalogPageDataModel.personalisationData = new CatalogPageDataModel.PersonalisationData();
        catalogPageDataModel.personalisationData.isActive = false;

        if(serverResponse.has("personalisationData")) {
            JSONObject personalisationDataJsonObject = serverResponse.getJSONObject("personalisationData");
            if(personalisationDataJsonObject.has("teaserText") && !personalisationDataJsonObject.getString("teaserText").equals("")){ // personalisation is active only when the teaser text is not empty
                catalogPageDataModel.personalisationData.isActive = true;
            }
            if(personalisationDataJsonObject.has("teaserText")) {
                catalogPageDataModel.personalisationData.teaserText = personalisationDataJsonObject.getString("teaserText");
            }
            // Starting from an empty array means sizeIds becomes an empty list, not null, whenever
            // personalisationData is present.
            JSONArray sizeIdsJsonArr = new JSONArray();
            if(personalisationDataJsonObject.has("sizeIds")){
                sizeIdsJsonArr = personalisationDataJsonObject.getJSONArray("sizeIds");
            }
            catalogPageDataModel.personalisationData.sizeIds = new ArrayList<>();
            for(int i=0; i<sizeIdsJsonArr.length(); i++){
                catalogPageDataModel.personalisationData.sizeIds.add(sizeIdsJsonArr.getString(i));
            }
        }

        return catalogPageDataModel;
    }
}

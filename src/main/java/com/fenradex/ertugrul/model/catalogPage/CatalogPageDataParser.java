package com.fenradex.ertugrul.model.catalogPage;

import com.fenradex.library.adMob.AdMobModel;
import com.fenradex.ertugrul.model.promotedClosets.PromotedClosetsDataModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogPageDataParser {


    /**
     * Builds PreSelectedData from an array of category objects, keeping response order. Each field
     * is read only when present and left null otherwise. An empty array gives an empty list, not
     * null. An element that is not an object throws JSONException, which aborts the whole page
     * parse.
     */
    private CatalogPageDataModel.PreSelectedData parseCategoryData(JSONArray categoryDataArr) throws JSONException {

        /**
         * Pre selected data model to create
         */
        CatalogPageDataModel.PreSelectedData preSelectedDataModel = new CatalogPageDataModel.PreSelectedData();

        /**
         * Iterate through elements of the passed categoryDataArr an constract preselectionItem  objects according to
         * their data contents
         */
        for(int i = 0; i < categoryDataArr.length(); i++){

            /**
             * Get the i.th object is being processed.
             */
            JSONObject item      = categoryDataArr.getJSONObject(i);

            /**
             * Get the pre selection item model object to be created
             */
            CatalogPageDataModel.PreSelectedData.Item itemModel = new CatalogPageDataModel.PreSelectedData.Item();

            /**
             * Get the type of the category
             */
            itemModel.type = item.has("type") ? item.getString("type"):null;


            /**
             * Get the id of the category
             */
            itemModel.id   = item.has("id") ? item.getString("id"):null;


            /**
             * Get the name of the category.
             */
            itemModel.name = item.has("name")?item.getString("name"):null;


            /**
             * Get the rootCatId of the category
             */
            itemModel.rootCatId = item.has("rootCatId") ? item.getString("rootCatId"):null;

            /**
             * Get the catGroupId
             */
            itemModel.catGroupId = item.has("catGroupId") ? item.getString("catGroupId"):null;

            preSelectedDataModel.items.add(itemModel);
        }

        return preSelectedDataModel;
    }




    /**
     * Same reading rules as parseCategoryData, plus isSelected, which falls back to false when
     * missing. Chips keep the order of the response array.
     */
    private CatalogPageDataModel.ContextChips parseContextChips(JSONArray categoryDataArr) throws JSONException {

        /**
         * Context chips model to create
         */
        CatalogPageDataModel.ContextChips contextChips = new CatalogPageDataModel.ContextChips();

        /**
         * Iterate through elements of the passed categoryDataArr an constract context chip item objects according to
         * their data contents
         */
        for(int i = 0; i < categoryDataArr.length(); i++){

            /**
             * Get the i.th object is being processed.
             */
            JSONObject item      = categoryDataArr.getJSONObject(i);

            /**
             * Get the context chip item model object to be created
             */
            CatalogPageDataModel.ContextChips.ContextChipsItem contextChipsItem = new CatalogPageDataModel.ContextChips.ContextChipsItem();

            /**
             * Get the type of the category
             */
            contextChipsItem.type = item.has("type") ? item.getString("type"):null;


            /**
             * Get the id of the category
             */
            contextChipsItem.id   = item.has("id") ? item.getString("id"):null;


            /**
             * Get the name of the category.
             */
            contextChipsItem.name = item.has("name")?item.getString("name"):null;


            /**
             * Get the rootCatId of the category
             */
            contextChipsItem.rootCatId = item.has("rootCatId") ? item.getString("rootCatId"):null;

            /**
             * Get the catGroupId
             */
            contextChipsItem.catGroupId = item.has("catGroupId") ? item.getString("catGroupId"):null;

            /**
             * Get isSelected attribute
             */
            contextChipsItem.isSelected = item.has("isSelected") ? item.getBoolean("isSelected"):false;

            contextChips.ContextChipsItems.add(contextChipsItem);
        }

        return contextChips;
    }


    /**
     * Turns the catalog response into CatalogPageDataModel. "items" is required. Any
     * JSONException, whether from a missing items array or from a single bad entry, aborts the
     * whole page, so no partial result is returned.
     */
    public CatalogPageDataModel initialize(JSONObject data) throws JSONException {

        /**
         * Get Items of the catalog page
         *
         * items is an array of JSONObjects each of which contains information about a product to be listed
         * on  the Catalog Page.
         */
        JSONArray items = data.getJSONArray("items");


        CatalogPageDataModel catalogPageData = new CatalogPageDataModel();

        /**
         * Goal here is to create a CatalogPageData object that contains necasarry information about the catalog page
         */
        CatalogPageDataModel.Product[] products = new CatalogPageDataModel.Product[items.length()];



        /**
         * Starts a for loop that will iterate through the array of items retrieved from the jsonData and parses each item into a Product object
         */
        for(int i = 0; i < items.length(); i++){


            CatalogPageDataModel.Product product = new CatalogPageDataModel.Product();


            /**
             * Get ith item of the items
             */
            JSONObject item = items.getJSONObject(i);



            /**
             * Here we are initializing fist we supposed this product is a "PRODUCT" type
             */
            product.type = CatalogPageDataModel.Type.PRODUCT;

            // A missing or unrecognised type keeps the PRODUCT default set above.
            if(item.has("type")){

                if (item.getString("type").equals("adMob")) {
                    product.type = CatalogPageDataModel.Type.AD_MOB;
                }

                if (item.getString("type").equals("closetPromotion")) {
                    product.type = CatalogPageDataModel.Type.CLOSET_PROMOTION;
                }

            }


            // feedType is checked after type, so it wins when both are recognised. For example,
            // type "adMob" with feedType "closetPromotion" gives CLOSET_PROMOTION.
            if(item.has("feedType")){

                if (item.getString("feedType").equals("adMob")) {
                    product.type = CatalogPageDataModel.Type.AD_MOB;
                }

                if (item.getString("feedType").equals("closetPromotion")) {
                    product.type = CatalogPageDataModel.Type.CLOSET_PROMOTION;
                }
            }



            /**
             * Continue initializing for AD_MOB type product
             */
            if (product.getType() == CatalogPageDataModel.Type.AD_MOB) {
                // An AD_MOB entry must carry adMobData with all six keys. A missing key or a
                // non-integer padding or height value throws.
                JSONObject adData = item.getJSONObject("adMobData");
                AdMobModel adMobModel = new AdMobModel();
                adMobModel.adUnitId = adData.getString("adUnitId");
                adMobModel.paddingBottom = adData.getInt("paddingBottom");
                adMobModel.paddingRight = adData.getInt("paddingRight");
                adMobModel.paddingTop = adData.getInt("paddingTop");
                adMobModel.paddingLeft = adData.getInt("paddingLeft");
                adMobModel.adHeight = adData.getInt("adHeight");
                product.adMobData = adMobModel;
            }



            /**
             * Continue initializing product
             */
            if (product.getType() == CatalogPageDataModel.Type.PRODUCT) {
                // Required for products: pid, puid, price, likedCount, pun, size, brand, avatar,
                // bgColor and the four badge flags. A missing one fails the page. retailPrice,
                // commentCount and discount are optional and keep their empty defaults.
                product.setPid(item.getString("pid"));
                product.setPuid(item.getString("puid"));
                product.setPrice(item.getString("price"));
                if (item.has("retailPrice")) {
                    product.setRetailPrice(item.getString("retailPrice"));
                }
                product.setLikedCount(item.getString("likedCount"));
                product.setPun(item.getString("pun"));
                product.setSize(item.getString("size"));
                product.setBrand(item.getString("brand"));
                if (item.has("commentCount")) {
                    product.setCommentCount(item.getString("commentCount"));
                }
                if (item.has("discount")) {
                    product.setDiscount(item.getString("discount"));
                }
                product.setAvatar(item.getString("avatar"));
                product.setBgColor(item.getString("bgColor"));
                product.setFreeShippingBadge(item.getBoolean("freeShippingBadge"));
                product.setCurrentUserLiked(item.getBoolean("currentUserLiked"));
                product.setProductSold(item.getBoolean("productSold"));
                product.setNewProductBadge(item.getBoolean("newProductBadge"));
                // The cover image is optional at two levels. A missing image_set or a missing
                // cover gives an empty string, not null.
                String pImg = "";
                if (item.has("image_set")) {
                    JSONObject pimages = item.getJSONObject("image_set");
                    if (pimages.has("cover")) {
                        pImg = pimages.getString("cover");
                    }
                }
                product.setPimg(pImg);
                // A missing isSwapable is stored as false.
                if(item.has("isSwapable")){
                    product.setSwapable(item.getBoolean("isSwapable"));
                } else {
                    product.setSwapable(false);
                }
            }


            /**
             * Initialize closet promotion type product
             */
            if(product.getType() == CatalogPageDataModel.Type.CLOSET_PROMOTION){
                 // Without a fallback key, fallback stays null. A fallback without adMobData still
                 // yields a FallbackData object, with no ad data set on it.
                 if (item.has("fallback")) {
                     PromotedClosetsDataModel.FallbackData fallbackDataModel = new PromotedClosetsDataModel.FallbackData();
                     JSONObject fallBackItem = item.getJSONObject("fallback");
                     if (fallBackItem.has("adMobData")) {
                         // Requires the same six keys as a top-level AD_MOB entry.
                         JSONObject adData = fallBackItem.getJSONObject("adMobData");
                         AdMobModel adMobModel = new AdMobModel();
                         adMobModel.adUnitId = adData.getString("adUnitId");
                         adMobModel.paddingBottom = adData.getInt("paddingBottom");
                         adMobModel.paddingRight = adData.getInt("paddingRight");
                         adMobModel.paddingTop = adData.getInt("paddingTop");
                         adMobModel.paddingLeft = adData.getInt("paddingLeft");
                         adMobModel.adHeight = adData.getInt("adHeight");
                         fallbackDataModel.setAdMobData(adMobModel);
                     }
                     product.setFallback(fallbackDataModel);
                 }
            }

            /**
             * Assign the product object to products
             */
            products[i] = product;


        }


        /**
         * Set products of the catalog page data model
         */
        catalogPageData.setProducts(products);

        /**
         * Parse preSelectedData into PreSelectedData object
         */
        if(data.has("preSelectedData")) {
             // Absent sections leave these fields null in the model, so readers must check them
             // before use.
             catalogPageData.setPreSelectedData(parseCategoryData(data.getJSONArray("preSelectedData")));
        }



        /**
         * Parse contextChips  into ContextChips object
         */
        if(data.has("contextChips")){
             catalogPageData.setContextChips(parseContextChips(data.getJSONArray("contextChips")));
        }


        return catalogPageData;

    }


}

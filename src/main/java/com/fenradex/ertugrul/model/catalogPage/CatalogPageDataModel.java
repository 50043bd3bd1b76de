/*
 * Holds one parsed catalog page: the listed entries, the context chips and the preselected filter
 * items. CatalogPageDataParser.initialize builds it from a JSON object and fills products from
 * "items" in the same order and length. It fills the two chip lists only when their keys exist, so
 * contextChips and preSelectedData stay null otherwise. Each Product is tagged with a Type, and
 * that tag decides which of its fields are filled.
 */
package com.fenradex.ertugrul.model.catalogPage;

import com.fenradex.library.adMob.AdMobModel;
import com.fenradex.ertugrul.model.promotedClosets.PromotedClosetsDataModel;

import java.util.ArrayList;

public class CatalogPageDataModel {


    /**
     * Entry kinds in the listing. The parser starts every entry as PRODUCT, then checks "type" and
     * after it "feedType" for "adMob" or "closetPromotion". Because feedType is checked second, it
     * wins when both keys are present; for example, type closetPromotion with feedType adMob gives
     * AD_MOB.
     */
    public static enum Type {
        PRODUCT,AD_MOB, CLOSET_PROMOTION
    }


    /**
     * One listing entry of any Type, not only a product. Ad and promotion entries reuse this class
     * and leave the product fields unset.
     */
    public static class Product {

       public Type type;
       public String pid;
       public String size;
       public String puid;
       public String price;
       public String pimg;
       public String pun;
       public String brand;
       public String avatar;
       public String bgColor;
       public String likedCount;
       /**
        * The parser reads these four flags for PRODUCT entries without a has check, so getBoolean
        * throws JSONException if any is missing and the whole page fails to parse.
        */
       public boolean freeShippingBadge;
       public boolean newProductBadge;
       public boolean currentUserLiked;
       public boolean productSold;
       /**
        * Optional in the JSON; the parser sets it to false when "isSwapable" is absent.
        */
       public boolean isSwapable;

       /**
        * These empty-string defaults stay when the JSON omits the keys, because the parser sets
        * them only when present.
        */
       public String retailPrice = "";
       public String commentCount = "";
       public String discount = "";


       /**
        * Filled only for AD_MOB entries, from the required "adMobData" object with its unit id,
        * four paddings and height.
        */
       public AdMobModel adMobData;
       public PromotedClosetsDataModel promotedClosetsData;
       /**
        * Filled for CLOSET_PROMOTION entries only when the item has "fallback". Its adMobData is
        * set only when the fallback carries one, so either may be null.
        */
       public PromotedClosetsDataModel.FallbackData fallback;

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public AdMobModel getAdMobData() {
            return adMobData;
        }

        public void setAdMobData(AdMobModel adMobData) {
            this.adMobData = adMobData;
        }

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public PromotedClosetsDataModel getPromotedClosetsData() {
            return promotedClosetsData;
        }

        public PromotedClosetsDataModel.FallbackData getFallback() {
            return fallback;
        }

        public void setFallback(PromotedClosetsDataModel.FallbackData fallback) {
            this.fallback = fallback;
        }

        public void setPromotedClosetsData(PromotedClosetsDataModel promotedClosetsData) {
            this.promotedClosetsData = promotedClosetsData;
        }

        public String getSize() {
        return size;
    }

        public void setSize(String size) {
            this.size = size;
        }

        public boolean isSwapable() {
            return isSwapable;
        }

        public void setSwapable(boolean swapable) {
            isSwapable = swapable;
        }

        public String getPid() {
            return pid;
        }

        public String getPuid() {
            return puid;
        }



        public String getPrice() {
            return price;
        }



        /**
         * Holds image_set.cover when present and an empty string otherwise, so it is never null
         * for PRODUCT entries built by CatalogPageDataParser.
         */
        public String getPimg() {
            return pimg;
        }

        public String getPun() {
            return pun;
        }


        public String getBrand() {
            return brand;
        }


        public String getAvatar() {
            return avatar;
        }


        public String getBgColor() {
            return bgColor;
        }

        public String getLikedCount() {
            return likedCount;
        }

        public boolean isFreeShippingBadge() {
            return freeShippingBadge;
        }

        public boolean isNewProductBadge() {
            return newProductBadge;
        }

        public boolean isCurrentUserLiked() {
            return currentUserLiked;
        }

        public boolean isProductSold() {
            return productSold;
        }



        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPuid(String puid) {
            this.puid = puid;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPimg(String pimg) {
            this.pimg = pimg;
        }

        public void setPun(String pun) {
            this.pun = pun;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setLikedCount(String likedCount) {
            this.likedCount = likedCount;
        }

        public void setFreeShippingBadge(boolean freeShippingBadge) {
            this.freeShippingBadge = freeShippingBadge;
        }

        public void setNewProductBadge(boolean newProductBadge) {
            this.newProductBadge = newProductBadge;
        }

        public void setCurrentUserLiked(boolean currentUserLiked) {
            this.currentUserLiked = currentUserLiked;
        }

        public void setProductSold(boolean productSold) {
            this.productSold = productSold;
        }






    }


    /**
     * Chip items for the page, built in JSON array order. The constructor creates an empty list,
     * so ContextChipsItems is non-null even for an empty array.
     */
    public static class ContextChips {


        public static class ContextChipsItem {
            public String type;
            public String id;
            public String name;
            public String rootCatId;
            public String catGroupId;
            /**
             * Stays false unless the JSON item carries "isSelected".
             */
            public boolean isSelected = false;


        }

        public ArrayList<ContextChipsItem> ContextChipsItems;


        public ContextChips(){

            ContextChipsItems = new ArrayList<ContextChipsItem>();
        }

    }


    /**
     * Preselected filter items with the same fields as a context chip but no selection flag. items
     * starts empty and is filled in JSON order.
     */
    public static class PreSelectedData {

        public static class Item {
            public String type;
            public String id;
            public String name;
            public String rootCatId;
            public String catGroupId;

        }

        public ArrayList<Item> items;


        public PreSelectedData(){

            items = new ArrayList<PreSelectedData.Item>();
        }
    }

    public Product[] products;
    public ContextChips contextChips;
    public PreSelectedData preSelectedData;

    public ContextChips getContextChips() {
        return contextChips;
    }

    public PreSelectedData getPreSelectedData() {
        return preSelectedData;
    }

    public void setContextChips(ContextChips contextChips) {
        this.contextChips = contextChips;
    }

    public void setPreSelectedData(PreSelectedData preSelectedData) {
        this.preSelectedData = preSelectedData;
    }


    public Product[] getProducts() {
        return products;
    }

    public void setProducts(Product[] products) {
        this.products = products;
    }
}

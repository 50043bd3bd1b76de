/*
 * Holds one parsed catalog page. The products array mixes real products, ad slots and closet
 * promotions, told apart by Type. The page also carries optional context chips, preselected filter
 * items and personalisation data. CatalogPageDataParser.initialize fills it. Fields are public and
 * also have getters and setters, so both ways of access reach the same values. Optional sections
 * stay null when the response omits them. The exception is personalisationData, which the parser
 * always creates.
 */
package com.fenradex.model.catalogPage;

import com.fenradex.library.adMob.AdMobModel;
import com.fenradex.model.promotedClosets.PromotedClosetsDataModel;

import java.util.ArrayList;

public class CatalogPageDataModel {

    /**
     * One grid entry. Which fields matter depends on type: PRODUCT fills the product fields,
     * AD_MOB fills adMobData, and CLOSET_PROMOTION may fill fallback.
     */
    public static class Product {

        public Type type;

        //specific to true product
        public String pid;
        public String puid;
        public String price;
        /**
         * retailPrice and commentCount start as empty strings, so when the response lacks them
         * they read as "" rather than null. couponAmount has no default and stays null when
         * absent.
         */
        public String retailPrice = "";
        public String likedCount;
        public String commentCount = "";
        public String pun;
        public String size;
        public String brand;
        public String avatar;
        public String bgColor;
        /**
         * The parser puts the cover URL from image_set here, or an empty string when there is
         * none.
         */
        public String pimg;
        public boolean freeShippingBadge;
        public boolean newProductBadge;
        public boolean currentUserLiked;
        public String couponAmount;

        /**
         * The parser sets this only for AD_MOB entries.
         */
        public AdMobModel adMobData;
        public boolean productSold;
        /**
         * The parser sets isStoreProduct to true whenever the key exists, whatever its value.
         */
        public boolean isStoreProduct;
        public boolean isSwapable;

        /**
         * The parser leaves promotedClosetsData unset; for promotions it fills only fallback.
         */
        public PromotedClosetsDataModel promotedClosetsData;
        public PromotedClosetsDataModel.FallbackData fallback;

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public AdMobModel getAdMobData() {
            return adMobData;
        }

        public void setAdMobData(AdMobModel adMobData) {
            this.adMobData = adMobData;
        }

        public boolean isProductSold() {
            return productSold;
        }

        public void setProductSold(boolean productSold) {
            this.productSold = productSold;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPuid() {
            return puid;
        }

        public void setPuid(String puid) {
            this.puid = puid;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLikedCount() {
            return likedCount;
        }

        public void setLikedCount(String likedCount) {
            this.likedCount = likedCount;
        }

        public String getPun() {
            return pun;
        }

        public void setPun(String pun) {
            this.pun = pun;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getPimg() {
            return pimg;
        }

        public void setPimg(String pimg) {
            this.pimg = pimg;
        }

        public boolean isFreeShippingBadge() {
            return freeShippingBadge;
        }

        public void setFreeShippingBadge(boolean freeShippingBadge) {
            this.freeShippingBadge = freeShippingBadge;
        }

        public boolean isNewProductBadge() {
            return newProductBadge;
        }

        public void setNewProductBadge(boolean newProductBadge) {
            this.newProductBadge = newProductBadge;
        }

        public boolean isStoreProduct() {
            return isStoreProduct;
        }

        public void setIsStoreProduct(boolean isStoreProduct){
            this.isStoreProduct = isStoreProduct;
        }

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

        public boolean isCurrentUserLiked() {
            return currentUserLiked;
        }

        public void setCurrentUserLiked(boolean currentUserLiked) {
            this.currentUserLiked = currentUserLiked;
        }

        public boolean isSwapable() {
            return isSwapable;
        }

        /**
         * Writes the isSwapable field that isSwapable() reads.
         */
        public void setSwapable(boolean swapable) {
            isSwapable = swapable;
        }

        public PromotedClosetsDataModel getPromotedClosetsData() {
            return promotedClosetsData;
        }

        public void setPromotedClosetsData(PromotedClosetsDataModel promotedClosetsData) {
            this.promotedClosetsData = promotedClosetsData;
        }

        public PromotedClosetsDataModel.FallbackData getFallback() {
            return fallback;
        }

        public void setFallback(PromotedClosetsDataModel.FallbackData fallback) {
            this.fallback = fallback;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }
        public String getCouponAmount() {
            return couponAmount;
        }

    }

    /**
     * The parser sets PRODUCT by default and switches to one of the other two only when "type" or
     * "feedType" names them.
     */
    public enum Type{
        PRODUCT,
        AD_MOB,
        CLOSET_PROMOTION,
    }

    public static class ContextChips {

        /**
         * The parser appends one item per contextChips entry, in response order.
         */
        public ArrayList<ContextChipsItem> ContextChipsItems = new ArrayList<ContextChipsItem>();

        public static class ContextChipsItem {
            public String type;
            public String id;
            public String name;
            public String rootCatId;
            public String catGroupId;
            /**
             * This stays false unless the response sends isSelected as true.
             */
            public boolean isSelected = false;
        }
    }

    public static class PreSelectedData {

        public ArrayList<Item> items = new ArrayList<Item>();

        public static class Item {
            public String type;
            public String id;
            public String name;
            public String rootCatId;
            public String catGroupId;
        }
    }

    /**
     * The parser sets isActive to true only when teaserText is present and not empty. sizeIds is
     * null unless personalisationData was present in the response.
     */
    public static class PersonalisationData {

        public String teaserText;
        public Boolean isActive;
        public ArrayList<String> sizeIds;
    }

    /**
     * contextChips stays null when the response has no contextChips key.
     */
    public ContextChips contextChips;
    public PersonalisationData personalisationData;

    public ContextChips getContextChips() {
        return contextChips;
    }

    public void setContextChips(ContextChips contextChips) {
        this.contextChips = contextChips;
    }

    public PreSelectedData preSelectedData;

    public PreSelectedData getPreSelectedData() {
        return preSelectedData;
    }

    public void setPreSelectedData(PreSelectedData preSelectedData) {
        this.preSelectedData = preSelectedData;
    }

    /**
     * Holds one element per entry of the response's "items" array, in the same order.
     */
    public Product[] products;

    public Product[] getProducts() {
        return products;
    }

    public void setProducts(Product[] products) {
        this.products = products;
    }

}

/*
 * Holds one page of items for a profile's product list, as built by ProfilePageProductDataParser.
 * Each Product carries a Type that tells which of its members hold data. PRODUCT items use the
 * listing fields, AD_MOB items use only adMobData, and BANNERS items use only bannerData. The
 * remaining members stay null or false. BannerData groups several BannerItem entries, each with an
 * Action, and DeniedReason holds optional texts attached to a listing.
 */
package com.fenradex.ertugrul.model.profilePage;

import com.fenradex.library.adMob.AdMobModel;

import java.util.ArrayList;

public class ProfilePageProductDataModel
{
    /**
     * Set per item by the parser from the JSON "type" value. "adMob" gives AD_MOB, "BANNERS" gives
     * BANNERS, and any other value, or no "type" key at all, gives PRODUCT.
     */
    public enum Type
    {
        PRODUCT,
        AD_MOB,
        BANNERS
    }

    /**
     * The raw "count" string from the JSON, or null when that key is absent. It is set separately
     * from products and nothing ties it to products.size().
     */
    public String count;

    /**
     * Items in JSON order, with products, ads and banner groups mixed in one list. The list is
     * empty when the JSON "items" array is empty.
     */
    public ArrayList <Product> products;

    public ArrayList<Product> getProducts ()
    {
        return products;
    }

    public void setProducts (ArrayList<Product> products)
    {
        this.products = products;
    }

    /**
     * One list entry. Check type before reading it, because fields that do not belong to that type
     * are left at null or false.
     */
    public static class Product
    {
        /**
         * Set only for PRODUCT items whose JSON has "deniedReason". Otherwise it is null.
         */
        public DeniedReason deniedReason;

        /**
         * Filled only for AD_MOB items. For PRODUCT and BANNERS items it is null.
         */
        public AdMobModel adMobData;

        /**
         * Filled only for BANNERS items. For PRODUCT and AD_MOB items it is null.
         */
        public BannerData bannerData;

        public Type type;

        /**
         * Prices, discount and counts are kept as the strings parsed from JSON. No arithmetic or
         * formatting happens in this class.
         */
        public String price;

        public String retailPrice;

        public String pid;

        public String pimg;

        public String bgColor;

        public String pun;

        public String size;

        public String brand;

        public String puid;

        public String commentCount;

        public String likedCount;

        public String avatar;

        public String discount;

        public boolean currentUserLiked;

        public boolean productSold;

        /**
         * The four badge and status flags from here down are optional in the JSON. The parser
         * stores false for any that is absent.
         */
        public boolean newProductBadge;

        public boolean freeShippingBadge;

        /**
         * The field is named isPinned and the setter is setPinned. The getter isPinned() shares
         * the field's name without a clash.
         */
        public boolean isPinned;

        public boolean isSwapable;

        public AdMobModel getAdMobData() {
            return adMobData;
        }

        public String getAvatar ()
        {
            return avatar;
        }

        public BannerData getBannerData() {
            return bannerData;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getBrand ()
        {
            return brand;
        }

        public String getCommentCount ()
        {
            return commentCount;
        }

        public boolean isCurrentUserLiked() {
            return currentUserLiked;
        }

        public DeniedReason getDeniedReason() {
            return deniedReason;
        }

        public String getDiscount ()
        {
            return discount;
        }

        public boolean isFreeShippingBadge() {
            return freeShippingBadge;
        }

        public String getLikedCount() {
            return likedCount;
        }

        public boolean isNewProductBadge() {
            return newProductBadge;
        }

        public String getPid ()
        {
            return pid;
        }

        public String getPimg ()
        {
            return pimg;
        }

        public String getPrice ()
        {
            return price;
        }

        public boolean isProductSold() {
            return productSold;
        }

        public String getPuid ()
        {
            return puid;
        }

        public String getPun ()
        {
            return pun;
        }

        public String getRetailPrice ()
        {
            return retailPrice;
        }

        public String getSize ()
        {
            return size;
        }

        public Type getType() {
            return type;
        }

        public boolean isPinned() {
            return isPinned;
        }

        public boolean isSwapable() {
            return isSwapable;
        }

        public void setAdMobData(AdMobModel adMobData) {
            this.adMobData = adMobData;
        }

        public void setAvatar (String avatar)
        {
            this.avatar = avatar;
        }

        public void setBannerData(BannerData bannerData) {
            this.bannerData = bannerData;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setBrand (String brand)
        {
            this.brand = brand;
        }

        public void setCommentCount (String commentCount)
        {
            this.commentCount = commentCount;
        }

        public void setCurrentUserLiked(boolean currentUserLiked) {
            this.currentUserLiked = currentUserLiked;
        }

        public void setDeniedReason(DeniedReason deniedReason) {
            this.deniedReason = deniedReason;
        }

        public void setDiscount (String discount)
        {
            this.discount = discount;
        }

        public void setFreeShippingBadge(boolean freeShippingBadge) {
            this.freeShippingBadge = freeShippingBadge;
        }

        public void setLikedCount(String likedCount) {
            this.likedCount = likedCount;
        }

        public void setNewProductBadge(boolean newProductBadge) {
            this.newProductBadge = newProductBadge;
        }

        public void setPid (String pid)
        {
            this.pid = pid;
        }

        public void setPimg (String pimg)
        {
            this.pimg = pimg;
        }

        public void setPinned(boolean pinned) {
            isPinned = pinned;
        }

        public void setPrice (String price)
        {
            this.price = price;
        }

        public void setProductSold(boolean productSold) {
            this.productSold = productSold;
        }

        public void setPuid (String puid)
        {
            this.puid = puid;
        }

        public void setPun (String pun)
        {
            this.pun = pun;
        }

        public void setRetailPrice (String retailPrice)
        {
            this.retailPrice = retailPrice;
        }

        public void setSize (String size)
        {
            this.size = size;
        }

        public void setSwapable(boolean swapable) {
            isSwapable = swapable;
        }

        public void setType(Type type) {
            this.type = type;
        }
    }

    public static class BannerData
    {
        /**
         * Created empty by the constructor, so the parser can add to it straight away. It stays
         * empty if the JSON "banners" array is empty.
         */
        public ArrayList<BannerItem> banners;

        public BannerData()
        {
            banners = new ArrayList<>();
        }

        public static class BannerItem
        {
            /**
             * NONE stands for a missing or unrecognised action string. WEBVIEW and BOOST are used
             * only for exact, case-sensitive matches.
             */
            public enum Action
            {
                NONE,
                WEBVIEW,
                BOOST
            }

            public Action action;

            /**
             * Read from the JSON key "webviewUrl", spelled with a lower-case v. It is read for
             * every banner, whatever its action.
             */
            public String webViewUrl;

            public String iconUrl;

            public String bgColor;

            public String title;

            public String subTitle;

            public String textColor;

            public Action getAction() {
                return action;
            }

            public String getBgColor() {
                return bgColor;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getTextColor() {
                return textColor;
            }

            public String getTitle() {
                return title;
            }

            public String getWebViewUrl() {
                return webViewUrl;
            }

            public void setAction(Action action) {
                this.action = action;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setWebViewUrl(String webViewUrl) {
                this.webViewUrl = webViewUrl;
            }
        }
    }

    /**
     * Each of the three texts is set only when its key is present, so a DeniedReason parsed from
     * an empty JSON object exists but has all three fields null.
     */
    public static class DeniedReason
    {
        public String title;

        public String subTitle;

        public String description;

        public String getDescription() {
            return description;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

/*
 * Holds one related-items response: a header, the product count as the server's string, and the
 * products array. ProductPageRelatedItemsParser fills it through the setters, and
 * ProductPageRelatedItemsAdepter reads Product through the getters. Fields are public as well as
 * wrapped by plain getters and setters, with no checks. Counts, prices and the liked flag stay
 * strings, so each reader parses them itself, as the adapter does for currentUserLiked and
 * likedCount.
 */
package com.fenradex.ertugrul.model.productPage;

public class ProductPageRelatedItemsDataModel {

    public Header header;
    /**
     * The parser reads this with Integer.parseInt and fills products only when the value is above
     * zero.
     */
    public String productCount;
    /**
     * This stays null when the count is zero or below, because the parser never calls setProducts
     * in that case.
     */
    public Product[] products;

    public Header getHeader() {
        return header;
    }

    public String getProductCount() {
        return productCount;
    }

    public Product[] getProducts() {
        return products;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public void setProducts(Product[] products) {
        this.products = products;
    }


    /**
     * One related product. Every value is kept exactly as the parser read it from the JSON.
     */
    public static class Product {

        public String describeItem;
        public String title;
        /**
         * On older platforms the adapter rewrites this through setPrice, so the stored text can
         * differ from the server's.
         */
        public String price;
        public String retailPrice;
        public String discount;
        public String shippingOption;
        /**
         * The adapter shows null or "0" as blank. Otherwise it parses the value as an int, so
         * other text throws there.
         */
        public String likedCount;
        /**
         * The adapter treats a parsed value of 1 as liked and anything else as not liked.
         */
        public String currentUserLiked;
        public String brand;
        public String size;
        public String bgColor;
        public String color;
        public String conditionStatus;
        public String avatar;
        public String commentCount;
        public String pun;
        /**
         * Together with pid, this identifies the product in the adapter's click callbacks.
         */
        public String puid;
        public String pid;
        public String productSold;
        /**
         * Filled from the nested image_set.cover key. The adapter uses it as the Glide source and
         * passes it as image_url on taps.
         */
        public String cover;

        public String getDescribeItem() {
            return describeItem;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public String getDiscount() {
            return discount;
        }

        public String getShippingOption() {
            return shippingOption;
        }

        public String getLikedCount() {
            return likedCount;
        }

        public String getCurrentUserLiked() {
            return currentUserLiked;
        }

        public String getBrand() {
            return brand;
        }

        public String getSize() {
            return size;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getColor() {
            return color;
        }

        public String getConditionStatus() {
            return conditionStatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getPun() {
            return pun;
        }

        public String getPuid() {
            return puid;
        }

        public String getPid() {
            return pid;
        }

        public String getProductSold() {
            return productSold;
        }

        public String getCover() {
            return cover;
        }

        public void setDescribeItem(String describeItem) {
            this.describeItem = describeItem;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setShippingOption(String shippingOption) {
            this.shippingOption = shippingOption;
        }

        public void setLikedCount(String likedCount) {
            this.likedCount = likedCount;
        }

        public void setCurrentUserLiked(String currentUserLiked) {
            this.currentUserLiked = currentUserLiked;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setConditionStatus(String conditionStatus) {
            this.conditionStatus = conditionStatus;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setPun(String pun) {
            this.pun = pun;
        }

        public void setPuid(String puid) {
            this.puid = puid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setProductSold(String productSold) {
            this.productSold = productSold;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

    /**
     * Header shown above the related items, with an optional action button.
     */
    public static class Header {

        public String title;
        public String desc;
        public String actionButtonText;
        /**
         * This is a boxed Boolean, so it is null until set, and unboxing it then throws. The
         * parser always sets it from getBoolean.
         */
        public Boolean showActionButton;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getActionButtonText() {
            return actionButtonText;
        }

        public Boolean getShowActionButton() {
            return showActionButton;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setActionButtonText(String actionButtonText) {
            this.actionButtonText = actionButtonText;
        }

        public void setShowActionButton(Boolean showActionButton) {
            this.showActionButton = showActionButton;
        }
    }

}

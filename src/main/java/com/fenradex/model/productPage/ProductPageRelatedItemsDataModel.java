/*
 * Holds one related-items response: a header with title, description and an optional action
 * button, a product count, and the products themselves. Every value is a String except
 * showActionButton, so counts, flags and prices stay in their JSON text form and are parsed where
 * they are used; the adapter, for instance, parses currentUserLiked and likedCount as integers.
 * products can be null when the response reported no products.
 */
package com.fenradex.model.productPage;

public class ProductPageRelatedItemsDataModel {

    /**
     * The parser always sets a header, even when there are no products.
     */
    public Header header;
    /**
     * Left null, not empty, when productCount is zero or less, since the parser then skips the
     * array; callers must check before reading its length.
     */
    public Product[] products;
    /**
     * Kept as the text of the product_count key; its value decides whether products is filled, not
     * the array's length.
     */
    public String productCount;

    public Header getHeader() {
        return header;
    }

    public Product[] getProducts() {
        return products;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setProducts(Product[] products) {
        this.products = products;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public static class Header {
        public String title,desc,actionButtonText;
        /**
         * A boxed Boolean, so it is null until set; the parser always sets it from a required JSON
         * boolean.
         */
        public Boolean showActionButton;

        public String getActionButtonText() {
            return actionButtonText;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public Boolean getShowActionButton() {
            return showActionButton;
        }

        public void setActionButtonText(String actionButtonText) {
            this.actionButtonText = actionButtonText;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setShowActionButton(Boolean showActionButton) {
            this.showActionButton = showActionButton;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One related product card. cover holds the image link taken from the nested image_set object,
     * pid and puid go to the item listener on a tap, and currentUserLiked is compared with 1 to
     * choose the heart image.
     */
    public static class Product {
        /**
         * All fields are public and mutable; the adapter's bind rewrites price in place, so after
         * the first display the stored price has TL where ₺ was.
         */
        public String commentCount,currentUserLiked,likedCount,discount,avatar,bgColor,describeItem,conditionStatus,color,shippingOption,pun,productSold,pid,puid,title,cover,price,size,brand,retailPrice;

        public String getColor() {
            return color;
        }

        public String getConditionStatus() {
            return conditionStatus;
        }

        public String getCover() {
            return cover;
        }

        public String getDescribeItem() {
            return describeItem;
        }

        public String getDiscount() {
            return discount;
        }

        public String getLikedCount() {
            return likedCount;
        }

        public String getPid() {
            return pid;
        }

        public String getProductSold() {
            return productSold;
        }

        public String getPrice() {
            return price;
        }

        public String getPuid() {
            return puid;
        }

        public String getPun() {
            return pun;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public String getBrand() {
            return brand;
        }

        public String getSize() {
            return size;
        }

        public String getTitle() {
            return title;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getCurrentUserLiked() {
            return currentUserLiked;
        }

        public String getShippingOption() {
            return shippingOption;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setConditionStatus(String conditionStatus) {
            this.conditionStatus = conditionStatus;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCurrentUserLiked(String currentUserLiked) {
            this.currentUserLiked = currentUserLiked;
        }

        public void setDescribeItem(String describeItem) {
            this.describeItem = describeItem;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setLikedCount(String likedCount) {
            this.likedCount = likedCount;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductSold(String productSold) {
            this.productSold = productSold;
        }

        public void setPuid(String puid) {
            this.puid = puid;
        }

        public void setPun(String pun) {
            this.pun = pun;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public void setShippingOption(String shippingOption) {
            this.shippingOption = shippingOption;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

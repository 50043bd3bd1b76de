/*
 * Holds the data behind a product page as a tree of plain objects. The root groups pre-page
 * options, product details, an image array, a bundle banner, ad entries and a comment block, and
 * each nested static class models one branch of that tree. Every field is public and also has a
 * getter and setter that read or write it directly, with no checks, conversions or copies.
 * Reference fields start as null, while the primitives isStoreProduct and commentCount start as
 * false and 0. ProductImage is the element type of the image lists that the gallery and slider
 * adapters page through.
 */
package com.fenradex.ertugrul.model.productPage;

import com.fenradex.library.adMob.AdMobModel;
import com.fenradex.ertugrul.model.bundle.BundleBannerDataModel;

public class ProductPageDataModel {
    /**
     * Boxed Boolean, so it is null when never set, and unboxing it directly in a condition would
     * then throw a NullPointerException; check it for null before testing its value.
     */
    public Boolean isBoostable;
    public PreProductPageOptions preProductPageOptions;
    public ProductDetails productDetails;
    /**
     * Arrays are stored and returned as the same reference, so a caller that changes an element
     * through the getter changes the model's data too. No empty array is substituted, so an unset
     * array field is null rather than of length zero.
     */
    public ProductImage[] productImages;
    /**
     * Types from other packages; this class only stores and returns these references and never
     * reads their contents.
     */
    public BundleBannerDataModel bundleBanner;
    public AdMobModel[] adMobDetails;
    public  ProductComment productComments;

    public AdMobModel[] getAdMobDetails() {
        return adMobDetails;
    }

    /**
     * The getter and setter for isBoostable drop the is prefix, so JavaBean-style access sees the
     * property as boostable while direct field access uses isBoostable.
     */
    public Boolean getBoostable() {
        return isBoostable;
    }

    public BundleBannerDataModel getBundleBanner() {
        return bundleBanner;
    }

    public PreProductPageOptions getPreProductPageOptions() {
        return preProductPageOptions;
    }

    public ProductComment getProductComments() {
        return productComments;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public ProductImage[] getProductImages() {
        return productImages;
    }

    public void setAdMobDetails(AdMobModel[] adMobDetails) {
        this.adMobDetails = adMobDetails;
    }

    public void setBoostable(Boolean boostable) {
        isBoostable = boostable;
    }

    public void setBundleBanner(BundleBannerDataModel bundleBanner) {
        this.bundleBanner = bundleBanner;
    }

    public void setPreProductPageOptions(PreProductPageOptions preProductPageOptions) {
        this.preProductPageOptions = preProductPageOptions;
    }

    public void setProductComments(ProductComment productComments) {
        this.productComments = productComments;
    }

    public void setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public void setProductImages(ProductImage[] productImages) {
        this.productImages = productImages;
    }

    /**
     * Groups a buy button, a shipping text, an image percent value and two small holders. Every
     * leaf below it is a String, so nothing here is validated or converted.
     */
    public static class PreProductPageOptions{
        public BuyButton buyButton;
        public String expectedShippingInfo;
        /**
         * Kept as a String, not a number; a caller that needs a numeric value has to parse it and
         * handle null or non-numeric text.
         */
        public String imagePrepositonPercent;
        public PolicyToggle policyToggle;
        public SafeShopButton safeShopButton;

        public BuyButton getBuyButton() {
            return buyButton;
        }

        public String getExpectedShippingInfo() {
            return expectedShippingInfo;
        }

        public String getImagePrepositonPercent() {
            return imagePrepositonPercent;
        }

        public PolicyToggle getPolicyToggle() {
            return policyToggle;
        }

        public SafeShopButton getSafeShopButton() {
            return safeShopButton;
        }

        public void setBuyButton(BuyButton buyButton) {
            this.buyButton = buyButton;
        }

        public void setExpectedShippingInfo(String expectedShippingInfo) {
            this.expectedShippingInfo = expectedShippingInfo;
        }

        public void setImagePrepositonPercent(String imagePrepositonPercent) {
            this.imagePrepositonPercent = imagePrepositonPercent;
        }

        public void setPolicyToggle(PolicyToggle policyToggle) {
            this.policyToggle = policyToggle;
        }

        public void setSafeShopButton(SafeShopButton safeShopButton) {
            this.safeShopButton = safeShopButton;
        }

        /**
         * Has the same two String fields, desc and text, as ProductDetails.ProductDetailBuyButton,
         * but it is a separate type. An instance of one cannot be assigned to the other without
         * copying the fields across.
         */
        public static class BuyButton{
            public String desc, text;

            public String getDesc() {
                return desc;
            }

            public String getText() {
                return text;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Has the same shape, text and to, as ProductDetails.ProductDetailSafeShopButton; the two
         * are distinct types and are not interchangeable.
         */
        public static class SafeShopButton{
            public String text, to;

            public String getText() {
                return text;
            }

            public String getTo() {
                return to;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTo(String to) {
                this.to = to;
            }
        }

        /**
         * Holds a title and description pair; both stay null until set, and the class adds no
         * default text.
         */
        public static class PolicyToggle{
            public String desc, title;

            public String getDesc() {
                return desc;
            }

            public String getTitle() {
                return title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Details of one product. Most values, including currentUserLiked, isProductOwner, likeCount,
     * price and retailPrice, are stored as Strings exactly as given, so callers must compare or
     * parse them themselves. Check for null first, because any of them is null when unset.
     */
    public static class ProductDetails {
        public String avatar,
        brandName,
        color,
        conditionStatus,
        currentUserLiked,
        describeItem,
        isProductOwner,
        likeCount,
        paymentOption,
        pid,
        price,
        productStatus,
        productSubType,
        productType,
        productUrl,
        puid,
        retailPrice,
        shippingOption,
        size,
        title,
        transactionKey,
        username;
        /**
         * This is the only primitive flag in the class: it starts false and can never be null,
         * unlike the boxed Boolean fields elsewhere in the model. The explicit = false restates
         * Java's default for a boolean field.
         */
        public boolean isStoreProduct=false;

        /**
         * References to nested holders, each null unless set. A chain such as
         * getProductSwapButton().getSwapable() must check the holder before reaching into it.
         */
        public StoreItemBar storeItemBar;
        public ProductDetailBuyButton productDetailBuyButton;
        public ProductSwapButton productSwapButton;
        public ProductDetailSafeShopButton productDetailSafeShopButton;

        public String getAvatar() {
            return avatar;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getColor() {
            return color;
        }

        public String getConditionStatus() {
            return conditionStatus;
        }

        public String getCurrentUserLiked() {
            return currentUserLiked;
        }

        public String getDescribeItem() {
            return describeItem;
        }

        /**
         * Returns the String field, not a boolean, despite the is prefix in its name, so the
         * caller decides how to interpret its text.
         */
        public String getIsProductOwner() {
            return isProductOwner;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public String getPaymentOption() {
            return paymentOption;
        }

        public String getPid() {
            return pid;
        }

        public String getPrice() {
            return price;
        }

        public ProductDetailBuyButton getProductDetailBuyButton() {
            return productDetailBuyButton;
        }

        public ProductDetailSafeShopButton getProductDetailSafeShopButton() {
            return productDetailSafeShopButton;
        }

        public String getProductStatus() {
            return productStatus;
        }

        public String getProductSubType() {
            return productSubType;
        }

        public ProductSwapButton getProductSwapButton() {
            return productSwapButton;
        }

        public String getProductType() {
            return productType;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public String getPuid() {
            return puid;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public String getShippingOption() {
            return shippingOption;
        }

        public String getSize() {
            return size;
        }

        public StoreItemBar getStoreItemBar() {
            return storeItemBar;
        }

        public String getTitle() {
            return title;
        }

        public String getTransactionKey() {
            return transactionKey;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Java keeps fields and methods in separate namespaces, so this getter can share the exact
         * name isStoreProduct with the field; the matching setter is setStoreProduct.
         */
        public boolean isStoreProduct() {
            return isStoreProduct;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setConditionStatus(String conditionStatus) {
            this.conditionStatus = conditionStatus;
        }

        public void setCurrentUserLiked(String currentUserLiked) {
            this.currentUserLiked = currentUserLiked;
        }

        public void setDescribeItem(String describeItem) {
            this.describeItem = describeItem;
        }

        public void setIsProductOwner(String isProductOwner) {
            this.isProductOwner = isProductOwner;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public void setPaymentOption(String paymentOption) {
            this.paymentOption = paymentOption;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductDetailBuyButton(ProductDetailBuyButton productDetailBuyButton) {
            this.productDetailBuyButton = productDetailBuyButton;
        }

        public void setProductDetailSafeShopButton(ProductDetailSafeShopButton productDetailSafeShopButton) {
            this.productDetailSafeShopButton = productDetailSafeShopButton;
        }

        public void setProductStatus(String productStatus) {
            this.productStatus = productStatus;
        }

        public void setProductSubType(String productSubType) {
            this.productSubType = productSubType;
        }

        public void setProductSwapButton(ProductSwapButton productSwapButton) {
            this.productSwapButton = productSwapButton;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public void setPuid(String puid) {
            this.puid = puid;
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

        public void setStoreItemBar(StoreItemBar storeItemBar) {
            this.storeItemBar = storeItemBar;
        }

        public void setStoreProduct(boolean storeProduct) {
            isStoreProduct = storeProduct;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTransactionKey(String transactionKey) {
            this.transactionKey = transactionKey;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public static class ProductDetailBuyButton{
            public String desc, text;

            public String getDesc() {
                return desc;
            }

            public String getText() {
                return text;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        public static class ProductDetailSafeShopButton{
            public String text, to;

            public String getText() {
                return text;
            }

            public String getTo() {
                return to;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTo(String to) {
                this.to = to;
            }
        }

        /**
         * Mixes two Strings with a boxed Boolean. getSwapable and setSwapable map onto the field
         * isSwapable, and a null isSwapable must be guarded against by any caller that unboxes it.
         */
        public static class ProductSwapButton{
            public String buttonText, createSwapURL;
            public Boolean isSwapable;

            public String getButtonText() {
                return buttonText;
            }

            public String getCreateSwapURL() {
                return createSwapURL;
            }

            public Boolean getSwapable() {
                return isSwapable;
            }

            public void setButtonText(String buttonText) {
                this.buttonText = buttonText;
            }

            public void setCreateSwapURL(String createSwapURL) {
                this.createSwapURL = createSwapURL;
            }

            public void setSwapable(Boolean swapable) {
                isSwapable = swapable;
            }
        }

        /**
         * Title and description pair for the storeItemBar field; both are null until set.
         */
        public static class StoreItemBar{
            public String title, desc;

            public String getDesc() {
                return desc;
            }

            public String getTitle() {
                return title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

    }

    /**
     * One image entry that holds only its URL. The gallery and slider adapters call String methods
     * on getImageUrl() without a null check, so every entry they receive needs a non-null
     * imageUrl.
     */
    public static class ProductImage{
        public String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    public static class ProductComment{
        /**
         * Primitive int, so it reads 0 when unset. Nothing here ties it to comments.length, so the
         * two values can differ.
         */
        public int commentCount;
        public CommentForm commentForm;
        public CommentHeader commentHeader;
        /**
         * Null, not an empty array, when unset; loop over it only after a null check.
         */
        public Comment[] comments;

        public int getCommentCount() {
            return commentCount;
        }

        public CommentForm getCommentForm() {
            return commentForm;
        }

        public CommentHeader getCommentHeader() {
            return commentHeader;
        }

        public Comment[] getComments() {
            return comments;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setCommentForm(CommentForm commentForm) {
            this.commentForm = commentForm;
        }

        public void setCommentHeader(CommentHeader commentHeader) {
            this.commentHeader = commentHeader;
        }

        public void setComments(Comment[] comments) {
            this.comments = comments;
        }


        /**
         * One comment entry made of five Strings: avatar, cid, commentString, profileId and
         * userName. The class does not check that any of them is present.
         */
        public static class Comment{
            public String avatar, cid, commentString, profileId, userName;

            public String getAvatar() {
                return avatar;
            }

            public String getCid() {
                return cid;
            }

            public String getCommentString() {
                return commentString;
            }

            public String getProfileId() {
                return profileId;
            }

            public String getUserName() {
                return userName;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setCommentString(String commentString) {
                this.commentString = commentString;
            }

            public void setProfileId(String profileId) {
                this.profileId = profileId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Holds an avatar String and placeHolder text for the comment form; both are plain Strings
         * with no defaults.
         */
        public static class CommentForm{
            public String avatar, placeHolder;

            public String getAvatar() {
                return avatar;
            }

            public String getPlaceHolder() {
                return placeHolder;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setPlaceHolder(String placeHolder) {
                this.placeHolder = placeHolder;
            }
        }

        /**
         * rate is a String, so any numeric use needs parsing, and the nested commentHeaderButton
         * holder is null unless set.
         */
        public static class CommentHeader{
            public String avatar, rate, username;
            public CommentHeaderButton commentHeaderButton;

            public String getAvatar() {
                return avatar;
            }

            public CommentHeaderButton getCommentHeaderButton() {
                return commentHeaderButton;
            }

            public String getRate() {
                return rate;
            }

            public String getUsername() {
                return username;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCommentHeaderButton(CommentHeaderButton commentHeaderButton) {
                this.commentHeaderButton = commentHeaderButton;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * Pairs an action String with button text. The class only stores the action and leaves
             * its meaning to the code that reads it.
             */
            public static class CommentHeaderButton{
                public String action, text;

                public String getAction() {
                    return action;
                }

                public String getText() {
                    return text;
                }

                public void setAction(String action) {
                    this.action = action;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }
    }
}

/*
 * Holds the parsed content of a product page as public fields grouped into nested types: product
 * details with their button blocks, comments with header and form, pre-page options, images,
 * donation info and coupons. Getters and setters only read and write those same fields, with no
 * checks and no copying, so a caller may use either path and sees the same state. Only
 * ProductImage can be written to and rebuilt from an Android Parcel, and it carries just its URL;
 * the other types have no conversion code here.
 */
package com.fenradex.model.productPage;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenradex.core.data.LandingScreenResponse;
import com.fenradex.library.adMob.AdMobModel;
import com.fenradex.model.bundle.BundleBannerDataModel;

import java.util.List;

public class ProductPageDataModel {

    public ProductDetails productDetails;
    public BundleBannerDataModel bundleBanner;
    public ProductComment productComments;
    public PreProductPageOptions preProductPageOptions;
    public AdMobModel[] adMobDetails;
    /**
     * Array form; the two pager adapters take an ArrayList of the same element type, so callers
     * have to convert before handing images to them.
     */
    public ProductImage[] productImages;
    /**
     * The element type is nested in ProductDetailsResponse rather than in this class, so this list
     * ties the model to that response type.
     */
    public List<ProductDetailsResponse.InfoBoardItem> infoBoardItems;
    public DonationInfo donationInfo;
    /**
     * No getter or setter; ProductPageCouponsAdapter reads the array as given, using its length as
     * the row count and its slots by position.
     */
    public CouponItem[] coupons;
    /**
     * The primary and secondary action and text strings have no accessors and are read and written
     * as fields; nothing here checks that an action comes with its text.
     */
    public String primaryButtonAction;
    public String primaryButtonText;
    public String secondaryButtonAction;
    public String secondaryButtonText;
    /**
     * False unless the response says the product can be boosted.
     */
    public boolean isBoostable;

    public AdMobModel[] getAdMobDetails() {
        return adMobDetails;
    }


    public BundleBannerDataModel getBundleBanner() {
        return bundleBanner;
    }



    public DonationInfo getDonationInfo() {
        return donationInfo;
    }



    public List<ProductDetailsResponse.InfoBoardItem> getInfoBoardItems() {
        return infoBoardItems;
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

    /**
     * Returns the stored array itself, so changes made to its elements through the result are seen
     * by this model.
     */
    public ProductImage[] getProductImages() {
        return productImages;
    }



    public void setAdMobDetails(AdMobModel[] adMobDetails) {
        this.adMobDetails = adMobDetails;
    }

    /**
     * Named without the is prefix although the field keeps it, so the setter and the field do not
     * share one property name.
     */
    public void setBoostable(boolean boostable) {
        isBoostable = boostable;
    }

    public void setBundleBanner(BundleBannerDataModel bundleBanner) {
        this.bundleBanner = bundleBanner;
    }

    public void setDonationInfo(DonationInfo donationInfo) {
        this.donationInfo = donationInfo;
    }


    public void setInfoBoardItems(List<ProductDetailsResponse.InfoBoardItem> infoBoardItems) {
        this.infoBoardItems = infoBoardItems;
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
     * Most values here, likes, liked state, review stars and count among them, are kept as
     * strings, while profileUid is an int and the image search and store flags are primitive
     * booleans; any numeric or boolean use of the string ones needs parsing by the caller.
     */
    public static class ProductDetails {



        public String price;

        public String retailPrice;

        public String username;

        public String productUrl;

        public String brandName;

        public String productStatus;

        public String pid;

        public String size;

        public String productType;

        public String productSubType;

        public String avatar;

        public String conditionStatus;

        public String puid;

        public String paymentOption;

        public String currentUserLiked;

        public String likeCount;

        public String shippingOption;

        public String describeItem;

        public String title;

        public String color;

        public String transactionKey;

        /**
         * Primitive int, so a value that was never set reads as 0 rather than null.
         */
        public int profileUid;

        public String reviewStars;

        public String reviewCount;

        public StoreItemBar storeItemBar;

        public String buyerProtectionFeeUrl;

        public ProductSwapButton productSwapButton;

        public ProductDetailBuyButton productDetailBuyButton;

        public ProductDetailSafeShopButton productDetailSafeShopButton;


        /**
         * Primitive boolean, so it reads false when never set.
         */
        public boolean imageSearchAvailable;

        /**
         * The explicit false matches the primitive default; isStoreProduct() returns it.
         */
        public boolean isStoreProduct = false;

        /**
         * Kept as the text the response sends, like the other flags of this class.
         */
        public String isProductOwner;

        /**
         * couponAmount and storeProfileId, like isProductOwner, have setters but no getters, so
         * they are read through the fields.
         */
        public String couponAmount;

        public String storeProfileId;

        public String getAvatar() {
            return avatar;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBuyerProtectionFeeUrl() {
            return buyerProtectionFeeUrl;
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
         * Uses the get prefix on a primitive boolean, while isStoreProduct() uses the is prefix;
         * both simply return their field.
         */
        public boolean getImageSearchAvailable() {
            return imageSearchAvailable;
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



        public int getProfileUid() {
            return profileUid;
        }



        public String getPuid() {
            return puid;
        }



        public String getRetailPrice() {
            return retailPrice;
        }



        public String getReviewCount() {
            return reviewCount;
        }



        public String getReviewStars() {
            return reviewStars;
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


        public boolean isStoreProduct() {
            return isStoreProduct;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBuyerProtectionFeeUrl(String buyerProtectionFeeUrl) {
            this.buyerProtectionFeeUrl = buyerProtectionFeeUrl;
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



        public void setImageSearchAvailable(boolean imageSearchAvailable) {
            this.imageSearchAvailable = imageSearchAvailable;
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


        public void setProfileUid(int profileUid) {
            this.profileUid = profileUid;
        }


        public void setPuid(String puid) {
            this.puid = puid;
        }


        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }


        public void setReviewCount(String reviewCount) {
            this.reviewCount = reviewCount;
        }


        public void setReviewStars(String reviewStars) {
            this.reviewStars = reviewStars;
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

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setIsProductOwner(String isProductOwner) {
            this.isProductOwner = isProductOwner;
        }

        public void setStoreProfileId(String storeProfileId) {
            this.storeProfileId = storeProfileId;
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

        public static class ProductSwapButton{

            public String createSwapURL;

            public String buttonText;

            /**
             * Boxed Boolean, so unlike the primitive flags it can be null as well as true or
             * false; a caller unboxing getSwapable() has to handle null.
             */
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
        public static class StoreItemBar{


            public String title;

            public String desc;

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

        /**
         * Same shape as PreProductPageOptions.BuyButton, text and desc, but a separate type, so a
         * value of one cannot be passed as the other without copying its fields.
         */
        public static class ProductDetailBuyButton{


            public String text;

            public String desc;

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
         * Same text and to shape as PreProductPageOptions.SafeShopButton, yet a distinct class.
         */
        public static class ProductDetailSafeShopButton{

            public String text;

            public String to;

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

    }

    public static class ProductComment {
        /**
         * Stored apart from the comments array, so it can differ from comments.length; nothing
         * here keeps the two in step, and comments stays null until assigned.
         */
        public int commentCount;
        public CommentHeader commentHeader;
        public Comment[] comments;
        public CommentForm commentForm;


        public static class Comment {
            public String cid;
            public String profileId;
            public String avatar;
            /**
             * Spelled userName, while CommentHeader uses username; the two are separate fields on
             * separate classes.
             */
            public String userName;
            public String commentString;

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

        public static class CommentForm {

            public String avatar;

            public String placeHolder;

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

        public static class CommentHeader {
            public String avatar;
            /**
             * Kept as text; no number is parsed from it here.
             */
            public String rate;
            public String username;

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
             * Nested inside CommentHeader, so code outside refers to it as
             * ProductComment.CommentHeader.CommentHeaderButton.
             */
            public static class CommentHeaderButton {
                public String text;

                public String action;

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
    }

    public static class PreProductPageOptions {
        public String expectedShippingInfo;

        public SafeShopButton safeShopButton;

        public PolicyToggle policyToggle;

        /**
         * A percent held as a string; any numeric use needs parsing, and the getter and setter
         * keep the same spelling as the field.
         */
        public String imagePrepositonPercent;

        public BuyButton buyButton;

        public BuyButton getBuyButton() {
            return buyButton;
        }


        public PolicyToggle getPolicyToggle() {
            return policyToggle;
        }

        public SafeShopButton getSafeShopButton() {
            return safeShopButton;
        }

        public String getExpectedShippingInfo() {
            return expectedShippingInfo;
        }

        public String getImagePrepositonPercent() {
            return imagePrepositonPercent;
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

        public static class BuyButton {


            public String text;

            public String desc;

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

        public static class PolicyToggle {

            public String title;

            public String desc;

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

        public static class SafeShopButton {


            public String text;

            public String to;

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

    }

    /**
     * Only imageUrl is written to and read from the Parcel, so an instance rebuilt from a Parcel
     * carries the URL and nothing else.
     */
    public static class ProductImage implements Parcelable {
        public String imageUrl;

        /**
         * Leaves imageUrl null; the Parcel constructor below is the other way to build one.
         */
        public ProductImage() {
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public int describeContents() {
            // 0 says no file descriptors are among the written contents.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The order of writes must match the reads in ProductImage(Parcel); a new field has to
            // be written and read at the same position in both.
            parcel.writeString(imageUrl);

        }

        public ProductImage(Parcel in) {
            // Reads back the single string writeToParcel wrote; a null URL written as null comes
            // back as null.
            imageUrl = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild instances from a
         * Parcel, so it must keep that name and those modifiers.
         */
        public static final Creator<ProductImage> CREATOR = new Creator<ProductImage>() {
            @Override
            public ProductImage createFromParcel(Parcel in) {
                return new ProductImage(in);
            }

            @Override
            public ProductImage[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Parcelable contract
                // expects.
                return new ProductImage[size];
            }
        };
    }

    /**
     * Only public fields, no accessors; the explicit nulls match the reference defaults, and
     * targetScreen has no initializer, so it is null too until assigned.
     */
    public static class DonationInfo {

        public String title = null;
        public String subTitle = null;
        public String url = null;
        public LandingScreenResponse targetScreen;

    }

    public static class CouponItem{

        public String type = null;
        /**
         * Boxed Boolean set to false by default; the coupon adapter unboxes it in its if test, so
         * assigning null here would fail once the row is bound.
         */
        public Boolean isCouponUsed = false;
        public String title = null;
        public String desc = null;
        public String couponId = null;
        /**
         * discount and discountPostfix go into two separate text views of the coupon row, with no
         * formatting or joining done here.
         */
        public String discount = null;
        public String discountPostfix = null;


    }
}

/*
 * One record type for each item a product feed can hold: product cards with price, badges and like
 * state, campaign tiles with cover, title and product count, and optional announcement, ad,
 * promoted-closet and catalog-preselection data. feedType tags the kind of item. Most fields are
 * final. The two like fields and the four attached-data fields stay writable, so they can change
 * on an existing instance. Getters mirror many fields but not all, so some values are read only
 * through the public fields.
 */
package com.fenradex.model.entity.product;

import com.fenradex.library.adMob.AdMobModel;
import com.fenradex.model.promotedClosets.PromotedClosetsDataModel;
import com.fenradex.model.entity.enums.ProductFeedType;
import com.fenradex.model.network.announcement.AnnouncementRespModel;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ProductModel implements Serializable {
    public final boolean isDenied;
    public final String removeReason;
    public final int pid;
    public final int puid;
    public final String price;
    public final String retailPrice;
    /**
     * Not final, unlike the product data around it, so a like toggle can update the count and the
     * flag in place. They are separate fields, and nothing here keeps them consistent.
     */
    public int likedCount;
    public boolean currentUserLiked;
    public final String pun;
    public final String size;
    public final String brand;
    public final int commentCount;
    public final boolean productSold;
    public final boolean freeShippingBadge;
    public final boolean newProductBadge;
    public final String discount;
    public final String pimg;
    public final String avatar;
    /**
     * An int code, separate from the String goTo next to it; this class interprets neither.
     */
    public final int redirect;
    public final String goTo;
    public final String img;
    public final int campId;
    public final String thumb;
    /**
     * Campaign-tile data; productCount here is an int, while CampHeaderModel carries its count as
     * a String.
     */
    public final String cover;
    public final String title;
    public final int productCount;
    public final String bgColor;
    public final ProductFeedType feedType;
    public final AnnouncementRespModel productAnnouncement;
    public final boolean isSwapable;
    /**
     * The only field the constructor never assigns, so it stays null until setPromotedClosetsData
     * is called.
     */
    public PromotedClosetsDataModel promotedClosetsData;
    public PromotedClosetsDataModel.FallbackData fallback;
    /**
     * Its convert method yields the catalog page's preselection model for this item.
     */
    public CampPreSelectedDataModel preSelectedCatalogData;
    public AdMobModel adMobData;

    /**
     * Thirty-three positional parameters with long runs of String and int, so swapped arguments
     * compile silently. The order also differs from the field order: adMobData comes before
     * isSwapable and fallback, so callers must match the constructor itself and not the field
     * list.
     */
    public ProductModel(boolean isDenied, String removeReason, int pid, int puid,
                        String price, String retailPrice, int likedCount, boolean currentUserLiked,
                        String pun, String size, String brand, int commentCount, boolean productSold,
                        boolean freeShippingBadge, boolean newProductBadge, String discount, String pimg, String avatar, int redirect,
                        String goTo, String img, int campId, String thumb, String cover, String title, int productCount,
                        String bgColor, ProductFeedType feedType, AnnouncementRespModel productAnnouncement,
                        AdMobModel adMobData, boolean isSwapable, PromotedClosetsDataModel.FallbackData fallback,
                        CampPreSelectedDataModel preSelectedCatalogData) {
        this.isDenied = isDenied;
        this.removeReason = removeReason;
        this.pid = pid;
        this.puid = puid;
        this.price = price;
        this.retailPrice = retailPrice;
        this.likedCount = likedCount;
        this.currentUserLiked = currentUserLiked;
        this.pun = pun;
        this.size = size;
        this.brand = brand;
        this.commentCount = commentCount;
        this.productSold = productSold;
        this.freeShippingBadge = freeShippingBadge;
        this.newProductBadge = newProductBadge;
        this.discount = discount;
        this.pimg = pimg;
        this.avatar = avatar;
        this.redirect = redirect;
        this.goTo = goTo;
        this.img = img;
        this.campId = campId;
        this.thumb = thumb;
        this.cover = cover;
        this.title = title;
        this.productCount = productCount;
        this.bgColor = bgColor;
        this.feedType = feedType;
        this.productAnnouncement = productAnnouncement;
        this.adMobData = adMobData;
        this.isSwapable = isSwapable;
        this.fallback = fallback;
        this.preSelectedCatalogData = preSelectedCatalogData;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBrand() {
        return brand;
    }

    public int getCampId() {
        return campId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getDiscount() {
        return discount;
    }

    public PromotedClosetsDataModel.FallbackData getFallback() {
        return fallback;
    }

    public ProductFeedType getFeedType() {
        return feedType;
    }

    public String getGoTo() {
        return goTo;
    }

    public String getImg() {
        return img;
    }

    /**
     * Returns the live value, which can differ from the constructor argument once likedCount has
     * been reassigned.
     */
    public int getLikedCount() {
        return likedCount;
    }

    public int getPid() {
        return pid;
    }

    public String getPimg() {
        return pimg;
    }

    public String getPrice() {
        return price;
    }

    public AnnouncementRespModel getProductAnnouncement() {
        return productAnnouncement;
    }

    public int getProductCount() {
        return productCount;
    }

    /**
     * Returns null unless setPromotedClosetsData has run, since the constructor leaves this field
     * unset.
     */
    public PromotedClosetsDataModel getPromotedClosetsData() {
        return promotedClosetsData;
    }

    public void setPromotedClosetsData(PromotedClosetsDataModel promotedClosetsData) {
        this.promotedClosetsData = promotedClosetsData;
    }

    public int getPuid() {
        return puid;
    }

    public String getPun() {
        return pun;
    }

    public int getRedirect() {
        return redirect;
    }

    public String getRemoveReason() {
        return removeReason;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getSize() {
        return size;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Like getLikedCount, this reflects any in-place change to the mutable field.
     */
    public boolean isCurrentUserLiked() {
        return currentUserLiked;
    }

    public boolean isDenied() {
        return isDenied;
    }

    public boolean isFreeShippingBadge() {
        return freeShippingBadge;
    }

    public boolean isNewProductBadge() {
        return newProductBadge;
    }

    public boolean isProductSold() {
        return productSold;
    }

    public boolean isSwapable() {
        return isSwapable;
    }

    /**
     * Replaces the value given to the constructor; there is no matching getter, so readers use the
     * public adMobData field.
     */
    public void setAdMobData(AdMobModel adMobData) {
        this.adMobData = adMobData;
    }
}

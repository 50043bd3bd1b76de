/*
 * Represents one product feed entry, with fields for the several entry kinds named by
 * ProductFeedType side by side in one flat class: product card data, campaign, announcement, ad,
 * promoted closets, slider, carousel, product list and root categories. Most fields are final and
 * set once by the long positional constructor. likedCount, currentUserLiked, feedType, title and
 * the payload fields stay mutable. Nested types describe payloads, and
 * CarouselItemInSerializable.convert turns a carousel entry into the explore page's CarouselItem.
 */
package com.fenradex.others.model.entity.product;

import com.fenradex.library.adMob.AdMobModel;
import com.fenradex.model.explorePage.ExploreDataModel;
import com.fenradex.model.mainPage.MainFeedSliderModel;
import com.fenradex.model.promotedClosets.PromotedClosetsDataModel;
import com.fenradex.others.model.entity.enums.ProductFeedType;
import com.fenradex.model.network.announcement.AnnouncementRespModel;
import com.fenradex.util.typeadapter.BitBooleanTypeAdapter;
import com.fenradex.util.typeadapter.ProductImageSetTypeAdapter;
import com.fenradex.util.typeadapter.ProductItemsTypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductModel implements Serializable {

    /**
     * The four targets stored in seeAllLandingType; nothing in this class branches on them.
     */
    public enum SeeAllLandingTypes {
        CAMPAIGNS,
        CELEBRITY_LIST,
        BRANDS_LIST,
        FAVORITES
    }

    public final int pid; //ürünün id'si
    public final int puid; //ürünü ekleyen kullanıcının id'si
    public final String pun; //ürünü ekleyen kullanıcının username'i
    public final String avatar; //ürünü ekleyen kullanıcının avatar'ı
    /**
     * Gson reads this from either the "pimg" or "image_set" key and hands the JSON to
     * ProductImageSetTypeAdapter instead of its default String handling, so that adapter decides
     * how the value becomes this String.
     */
    @JsonAdapter(ProductImageSetTypeAdapter.class)
    @SerializedName(alternate = "image_set", value = "pimg")
    public final String pimg; //ürünün foto set'i
    public final String price;
    public final String retailPrice;
    public final String size;
    public final String brand; //ürünün markası
    /**
     * Read through BitBooleanTypeAdapter instead of Gson's default boolean handling;
     * currentUserLiked uses the same adapter, while the other boolean fields use the default.
     */
    @JsonAdapter(BitBooleanTypeAdapter.class)
    public final boolean productSold;
    public final boolean newProductBadge;
    /**
     * Not final, unlike most product fields, so it and currentUserLiked can be changed in place
     * after construction.
     */
    public int likedCount;
    @JsonAdapter(BitBooleanTypeAdapter.class)
    public boolean currentUserLiked;
    public final boolean isSwapable;
    public final boolean isDenied;
    public final String removeReason;
    public final boolean isStoreProduct; //mağaza ürünü mü
    public final int redirect;
    public final String goTo;
    public final String img;


    //product card
    public final int campId;
    public final String productCount;

    //----------- announcement modeli
    public final AnnouncementRespModel productAnnouncement;


    //----------- ad/ADMob modeli
    public AdMobModel adMobData;
    /**
     * Has no constructor parameter and gets a value only through setPromotedClosetsData, so it is
     * null on a freshly built instance.
     */
    public PromotedClosetsDataModel promotedClosetsData;
    /**
     * Non-final, so an entry's kind can be reassigned after construction.
     */
    public ProductFeedType feedType;
    public PromotedClosetsDataModel.FallbackData fallback;


    public String title;
    public final String thumb;
    public final String cover;

    public PremiumModeTabData premiumModeTabData;

    public CampPreSelectedDataModel preSelectedCatalogData;

    public MainFeedSliderModel sliderData;

    //for ProductFeedType.carouselItems
    public ArrayList<CarouselItemInSerializable> carouselItems;

    public SeeAllLandingTypes seeAllLandingType;

    //for ProductFeedType.productList.
    @JsonAdapter(ProductItemsTypeAdapter.class)
    public ArrayList<ProductItemInSerializable> productItems;
    public final boolean freeShippingBadge;


    public ArrayList<RootCatItem> rootCatItems;
    public final String couponAmount;

    /**
     * Field defaults survive when the JSON omits a key, because Gson uses the implicit no-arg
     * constructor, leaving id 0 and name null.
     */
    public static class RootCatItem implements Serializable {
        public int id = 0;
        public String name = null;
    }

    public static class PremiumModeTabData implements Serializable {
        public String fenradexModeTitle;
        public String premiumModeTitle;
    }

    /**
     * The implicit no-arg constructor keeps these defaults for any key the JSON omits; isLiked and
     * isSold are boxed but start as false, not null, while likeCount is text.
     */
    public static class ProductItemInSerializable implements Serializable {
        public enum ItemType {
            PRODUCT_BOX,
            SHOW_OTHERS_BOX
        }

        public int puid = 0;
        public int pid = 0;
        public String image = null;
        public String price = null;
        public String brand = null;
        public String size = null;
        public Boolean isLiked = false;
        public Boolean isSold = false;
        public String likeCount = null;
        public ItemType type = null;
        public String showOthersBoxTitle = null; //for type = SHOW_OTHERS_BOX
    }

    /**
     * Mirrors ExploreDataModel.Section.CarouselItem field by field, so a feed carousel entry can
     * be rebuilt for the explore page.
     */
    public static class CarouselItemInSerializable implements Serializable {
        public String title;
        public String desc;
        public String imageUrl;
        public int profileUid;
        public int campaignId;
        public int brandId;
        public int width;
        public String opens;

        public Boolean useOverlay;
        public Boolean titleMultipleLines;
        public CampPreSelectedDataModel preSelectedCatalogData;

        /**
         * Builds a fresh CarouselItem and copies each field through its setter. opens must exactly
         * match an ExploreDataModel.LandingTypes constant name, since valueOf throws
         * IllegalArgumentException otherwise and NullPointerException for null.
         * preSelectedCatalogData must be non-null because its convert() is called directly.
         */
        public ExploreDataModel.Section.CarouselItem convert() {
            ExploreDataModel.Section.CarouselItem carouselItem = new ExploreDataModel.Section.CarouselItem();

            carouselItem.setTitle(title);
            carouselItem.setDesc(desc);
            carouselItem.setImageUrl(imageUrl);
            carouselItem.setProfileUid(profileUid);
            carouselItem.setCampaignId(campaignId);
            carouselItem.setBrandId(brandId);
            carouselItem.setWidth(width);
            carouselItem.setOpens(ExploreDataModel.LandingTypes.valueOf(opens));
            carouselItem.setUseOverlay(useOverlay);
            carouselItem.setTitleMultipleLines(titleMultipleLines);
            // Goes through CampPreSelectedDataModel.convert, so a non-numeric category id or price
            // there also makes this call throw.
            carouselItem.setPreSelectedCatalogData(preSelectedCatalogData.convert());

            return carouselItem;
        }
    }

    /**
     * Parameters are positional and ordered differently from the field declarations; many
     * neighbours share a type (Strings, ints, booleans), so swapping two of them still compiles
     * and silently misassigns data.
     */
    public ProductModel(boolean isDenied, String removeReason, int pid, int puid, String price, String retailPrice,
                        int likedCount, boolean currentUserLiked,
                        String pun, String size, String brand, boolean productSold,
                        boolean newProductBadge, String pimg, String avatar, boolean isStoreProduct,
                        int redirect, String goTo, String img,
                        int campId, String thumb, String cover, String title, String productCount,
                        ProductFeedType feedType,
                        AnnouncementRespModel productAnnouncement, AdMobModel adMobData,
                        boolean isSwapable, PromotedClosetsDataModel.FallbackData fallback,
                        CampPreSelectedDataModel preSelectedCatalogData, MainFeedSliderModel sliderData,
                        ArrayList<RootCatItem> rootCatItems, ArrayList<CarouselItemInSerializable> carouselItems, SeeAllLandingTypes seeAllLandingType, ArrayList<ProductItemInSerializable> productItems,
                        boolean freeShippingBadge,
                        String couponAmount, PremiumModeTabData premiumModeTabData) {

        this.campId = campId;
        this.title = title;
        this.thumb = thumb;
        this.cover = cover;
        this.productCount = productCount;
        this.fallback = fallback;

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
        this.productSold = productSold;
        this.newProductBadge = newProductBadge;
        this.pimg = pimg;
        this.avatar = avatar;
        this.isStoreProduct = isStoreProduct;

        this.redirect = redirect;
        this.goTo = goTo;
        this.img = img;

        this.feedType = feedType;
        this.productAnnouncement = productAnnouncement;
        this.adMobData = adMobData;
        this.isSwapable = isSwapable;

        this.preSelectedCatalogData = preSelectedCatalogData;

        this.sliderData = sliderData;
        this.rootCatItems = rootCatItems;
        this.carouselItems = carouselItems;
        this.seeAllLandingType = seeAllLandingType;
        this.productItems = productItems;
        this.freeShippingBadge = freeShippingBadge;
        this.couponAmount = couponAmount;
        this.premiumModeTabData = premiumModeTabData;
    }


    public boolean isDenied() {
        return isDenied;
    }

    public int getPid() {
        return pid;
    }

    public int getPuid() {
        return puid;
    }

    public String getPrice() {
        return price;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public boolean isCurrentUserLiked() {
        return currentUserLiked;
    }

    public String getPun() {
        return pun;
    }

    public String getSize() {
        return size;
    }

    public String getBrand() {
        return brand;
    }

    public boolean isProductSold() {
        return productSold;
    }

    public boolean isNewProductBadge() {
        return newProductBadge;
    }

    public String getPimg() {
        return pimg;
    }

    public String getRemoveReason() {
        return removeReason;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSwapable() {
        return isSwapable;
    }

    public AnnouncementRespModel getProductAnnouncement() {
        return productAnnouncement;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCampId() {
        return campId;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setPromotedClosetsData(PromotedClosetsDataModel promotedClosetsData) {
        this.promotedClosetsData = promotedClosetsData;
    }

    public ProductFeedType getFeedType() {
        return feedType;
    }

    public int getRedirect() {
        return redirect;
    }

    public String getImg() {
        return img;
    }

    public String getGoTo() {
        return goTo;
    }

    public PromotedClosetsDataModel getPromotedClosetsData() {
        return promotedClosetsData;
    }

    public PromotedClosetsDataModel.FallbackData getFallback() {
        return fallback;
    }

    /**
     * Replaces the adMobData given to the constructor; promotedClosetsData is the only other field
     * with a setter.
     */
    public void setAdMobData(AdMobModel adMobData) {
        this.adMobData = adMobData;
    }

    public boolean isFreeShippingBadge() {
        return freeShippingBadge;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this entry.
     */
    public ArrayList<RootCatItem> getRootCatItems() {
        return rootCatItems;
    }
}

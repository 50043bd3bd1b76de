/*
 * Holds the data behind a wishlist screen: a root object with an ordered array of sections, where
 * each section carries a type tag plus optional banner, carousel or wishlist-group payloads.
 * Products, wishlist groups and their nested buttons, users, images and add/remove buttons, plus a
 * separate bundle-details holder, implement Android's Parcelable. Each of those classes rebuilds
 * itself in a Parcel constructor that reads fields in exactly the order its writeToParcel wrote
 * them. Nullable Booleans travel as one byte (0 null, 1 true, 2 false). Section, Carousel, Banner,
 * InfoBar and SellerOtherItems are plain holders with accessors and are not parcelable.
 */
package com.fenradex.model.wishlist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Root of the model; the only state is the sections array, which is exposed both as a public field
 * and through the getter and setter.
 */
public class WishlistDataModel {

    /**
     * Stays null until assigned, so callers iterating it need a null check; array order is the
     * only ordering the model carries.
     */
    public Section[] sections;

    public Section[] getSections() {
        return sections;
    }

    public void setSections(Section[] sections) {
        this.sections = sections;
    }

    /**
     * One entry of the sections array: a type tag next to three payload references, none of which
     * is set or checked against the tag here, so any combination, including all null, can be
     * stored.
     */
    public static class Section {

        /**
         * Lists the section kinds a Section can be tagged with; EMPTY_MESSAGE has no matching
         * payload field in Section.
         */
        public enum SectionTypes {
            WISHLIST_GROUP,
            BANNER,
            CAROUSEL,
            EMPTY_MESSAGE;
        }


        /**
         * Public and nullable; nothing in this class keeps it consistent with which of the payload
         * fields below is filled.
         */
        public SectionTypes type;
        public Banner banner;
        public Carousel carousel;
        public WishlistGroup wishlistGroup;

        public Banner getBanner() {
            return banner;
        }

        public Carousel getCarousel() {
            return carousel;
        }

        public SectionTypes getType() {
            return type;
        }

        public WishlistGroup getWishlistGroup() {
            return wishlistGroup;
        }

        public void setBanner(Banner banner) {
            this.banner = banner;
        }

        public void setCarousel(Carousel carousel) {
            this.carousel = carousel;
        }

        public void setType(SectionTypes type) {
            this.type = type;
        }

        public void setWishlistGroup(WishlistGroup wishlistGroup) {
            this.wishlistGroup = wishlistGroup;
        }
    }

    /**
     * Product entry shared by carousels, wishlist groups and seller item lists; it can be sent
     * through a Parcel via the CREATOR and the Parcel constructor below.
     */
    public static class Product implements Parcelable {
        /**
         * Leaves every field at its default (null for objects and Booleans, 0 for the int ids) so
         * values can be filled in afterwards through the setters.
         */
        public Product() {
        }

        /**
         * Entry point Android uses to rebuild Products from a Parcel, including arrays of them
         * read with createTypedArray; it hands each parcel to the Parcel constructor.
         */
        public static final Creator<Product> CREATOR = new Creator<Product>() {
            @Override
            public Product createFromParcel(Parcel in) {
                return new Product(in);
            }

            @Override
            public Product[] newArray(int size) {
                return new Product[size];
            }
        };

        public enum Types {
            PRODUCT,
            SHOW_MORE
        }

        public enum LandingTypes {
            FAVORITES,
            NONE
        }

        /**
         * Both enum fields are parcelled with writeSerializable, unlike the other fields, which
         * use strings, ints and bytes.
         */
        private Types type;
        private LandingTypes opens;
        private String title;
        private int wishlistId;
        private int wishlistGroupId;
        private String wishlistGroupType;
        private int pid;
        private int puid;
        private String price;
        private String img;
        private String conditionStatus;
        private String brand;
        private String cat;
        private String subCat;
        private String size;
        private String color;
        /**
         * Wrapper Booleans are used so "unknown" (null) stays distinct from false; the parcel code
         * keeps that third state with a 0x00 byte.
         */
        private Boolean addToWishlistButtonVisible;
        private String addToWishlistButtonText;
        private Boolean isLiked;
        private String likedCount;
        private Images imageSet;
        private String shippingOption;
        private String description;
        private Boolean isProductSold;

        /**
         * Public unlike the other fields, yet still parcelled as the second value right after
         * title.
         */
        public AddRemoveButton addRemoveButton;


        /**
         * Reads values strictly in the order writeToParcel writes them; Parcel has no field names,
         * so adding, removing or reordering a value on only one side misaligns every read after
         * it.
         */
        public Product(Parcel in) {
            title = in.readString();
            // The class loader lets the Parcel find AddRemoveButton's CREATOR from the class name
            // written by writeParcelable; a null button written there reads back as null.
            addRemoveButton = in.readParcelable(AddRemoveButton.class.getClassLoader());
            wishlistId = in.readInt();
            wishlistGroupId = in.readInt();
            wishlistGroupType = in.readString();
            pid = in.readInt();
            puid = in.readInt();
            price = in.readString();
            img = in.readString();
            conditionStatus = in.readString();
            brand = in.readString();
            cat = in.readString();
            subCat = in.readString();
            size = in.readString();
            color = in.readString();
            // Tri-state decode: 0x00 gives null, 0x01 gives true, any other byte gives false; for
            // example a byte of 0x02 fails both checks and yields Boolean.FALSE.
            byte addToWishlistButtonVisibleVal = in.readByte();
            addToWishlistButtonVisible = addToWishlistButtonVisibleVal == 0x00 ? null : addToWishlistButtonVisibleVal == 0x01;
            addToWishlistButtonText = in.readString();
            byte isLikedVal = in.readByte();
            isLiked = isLikedVal == 0x00 ? null : isLikedVal == 0x01;
            likedCount = in.readString();
            imageSet = in.readParcelable(Images.class.getClassLoader());
            shippingOption = in.readString();
            description = in.readString();
            byte isProductSoldVal = in.readByte();
            isProductSold = isProductSoldVal == 0x00 ? null : isProductSoldVal == 0x01;
            // Enums are read back as Serializable and cast; a null enum written with
            // writeSerializable comes back as null, so an unset type or opens survives the round
            // trip.
            type = (Types) in.readSerializable();
            opens = (LandingTypes) in.readSerializable();
        }

        /**
         * Must mirror the Parcel constructor value by value; the flags are passed on to the nested
         * parcelables unchanged.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            // writeParcelable records the class name before the contents, which is what the
            // class-loader lookup in the constructor relies on.
            dest.writeParcelable(addRemoveButton, flags);
            dest.writeInt(wishlistId);
            dest.writeInt(wishlistGroupId);
            dest.writeString(wishlistGroupType);
            dest.writeInt(pid);
            dest.writeInt(puid);
            dest.writeString(price);
            dest.writeString(img);
            dest.writeString(conditionStatus);
            dest.writeString(brand);
            dest.writeString(cat);
            dest.writeString(subCat);
            dest.writeString(size);
            dest.writeString(color);
            // Encodes the three states as null to 0x00, true to 0x01, false to 0x02; an unboxed
            // Boolean would turn null into a NullPointerException, so the null test must come
            // first.
            dest.writeByte((byte) (addToWishlistButtonVisible == null ? 0x00 : addToWishlistButtonVisible ? 0x01 : 0x02));
            dest.writeString(addToWishlistButtonText);
            dest.writeByte((byte) (isLiked == null ? 0x00 : isLiked ? 0x01 : 0x02));
            dest.writeString(likedCount);
            dest.writeParcelable(imageSet, flags);
            dest.writeString(shippingOption);
            dest.writeString(description);
            dest.writeByte((byte) (isProductSold == null ? 0x00 : isProductSold ? 0x01 : 0x02));
            dest.writeSerializable(type);
            dest.writeSerializable(opens);
        }

        /**
         * Zero means none of these values contains file descriptors, which is true for the
         * strings, ints and nested objects written here.
         */
        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Holds image references for a product: two string lists and a single cover string,
         * parcelled in the order s1, s4, cover.
         */
        public static class Images implements Parcelable {
            public Images() {
            }

            public Images(Parcel in) {
                // createStringArrayList returns null when the writer passed a null list, so s1 and
                // s4 can come back null as well as empty.
                s1 = in.createStringArrayList();
                s4 = in.createStringArrayList();
                cover = in.readString();
            }

            /**
             * Used by Product's constructor through readParcelable with this class's loader.
             */
            public static final Creator<Images> CREATOR = new Creator<Images>() {
                @Override
                public Images createFromParcel(Parcel in) {
                    return new Images(in);
                }

                @Override
                public Images[] newArray(int size) {
                    return new Images[size];
                }
            };

            protected ArrayList<String> s1;
            protected ArrayList<String> s4;
            protected String cover;

            public String getCover() {
                return cover;
            }

            public ArrayList<String> getS1() {
                return s1;
            }

            public ArrayList<String> getS4() {
                return s4;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setS1(ArrayList<String> s1) {
                this.s1 = s1;
            }

            public void setS4(ArrayList<String> s4) {
                this.s4 = s4;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeStringList writes the size and then each string; a null list is written as
                // a -1 size, which the reader turns back into null.
                dest.writeStringList(s1);
                dest.writeStringList(s4);
                dest.writeString(cover);
            }
        }

        /**
         * Button state attached to a product; its parcel form carries title, actionAsText and the
         * loading-indicator flag.
         */
        public static class AddRemoveButton implements Parcelable {
            public AddRemoveButton() {
            }

            /**
             * Read order here must match the write order title, actionAsText, flag byte in
             * writeToParcel below.
             */
            public AddRemoveButton(Parcel in) {
                title = in.readString();
                actionAsText = in.readString();
                byte showLoadingIndicatorVal = in.readByte();
                // Same tri-state byte decode as in Product: 0x00 null, 0x01 true, anything else
                // false.
                showLoadingIndicator = showLoadingIndicatorVal == 0x00 ? null : showLoadingIndicatorVal == 0x01;
            }

            public static final Creator<AddRemoveButton> CREATOR = new Creator<AddRemoveButton>() {
                @Override
                public AddRemoveButton createFromParcel(Parcel in) {
                    return new AddRemoveButton(in);
                }

                @Override
                public AddRemoveButton[] newArray(int size) {
                    return new AddRemoveButton[size];
                }
            };

            public enum Actions {
                ADD,
                REMOVE
            }

            /**
             * Set only through setAction, since neither the Parcel constructor nor writeToParcel
             * touches it.
             */
            protected Actions action;
            protected String title;
            protected String actionAsText;
            protected Boolean showLoadingIndicator;

            public Actions getAction() {
                return action;
            }

            public String getActionAsText() {
                return actionAsText;
            }

            public Boolean getShowLoadingIndicator() {
                return showLoadingIndicator;
            }

            public String getTitle() {
                return title;
            }

            public void setAction(Actions action) {
                this.action = action;
            }

            public void setActionAsText(String actionAsText) {
                this.actionAsText = actionAsText;
            }

            public void setShowLoadingIndicator(Boolean showLoadingIndicator) {
                this.showLoadingIndicator = showLoadingIndicator;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Writes the same three values, in the same order, that the Parcel constructor reads.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(actionAsText);
                dest.writeByte((byte) (showLoadingIndicator == null ? 0x00 : showLoadingIndicator ? 0x01 : 0x02));
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        public AddRemoveButton getAddRemoveButton() {
            return addRemoveButton;
        }

        public String getAddToWishlistButtonText() {
            return addToWishlistButtonText;
        }

        public Boolean getAddToWishlistButtonVisible() {
            return addToWishlistButtonVisible;
        }

        public String getBrand() {
            return brand;
        }

        public String getCat() {
            return cat;
        }

        public String getColor() {
            return color;
        }

        public String getConditionStatus() {
            return conditionStatus;
        }

        public String getDescription() {
            return description;
        }

        public Images getImageSet() {
            return imageSet;
        }

        public String getImg() {
            return img;
        }

        /**
         * Returns the same field as isLiked() below, so both getters always agree.
         */
        public Boolean getLiked() {
            return isLiked;
        }

        public String getLikedCount() {
            return likedCount;
        }

        public LandingTypes getOpens() {
            return opens;
        }

        public int getPid() {
            return pid;
        }

        public String getPrice() {
            return price;
        }

        public Boolean getProductSold() {
            return isProductSold;
        }

        public int getPuid() {
            return puid;
        }

        public String getShippingOption() {
            return shippingOption;
        }

        public String getSize() {
            return size;
        }

        public String getSubCat() {
            return subCat;
        }

        public String getTitle() {
            return title;
        }

        public Types getType() {
            return type;
        }

        public int getWishlistGroupId() {
            return wishlistGroupId;
        }

        public String getWishlistGroupType() {
            return wishlistGroupType;
        }

        public int getWishlistId() {
            return wishlistId;
        }

        /**
         * Boolean wrapper return, so it can yield null; unboxing it in a condition without a null
         * check throws.
         */
        public Boolean isLiked() {
            return isLiked;
        }

        public void setAddRemoveButton(AddRemoveButton addRemoveButton) {
            this.addRemoveButton = addRemoveButton;
        }

        public void setAddToWishlistButtonText(String addToWishlistButtonText) {
            this.addToWishlistButtonText = addToWishlistButtonText;
        }

        public void setAddToWishlistButtonVisible(Boolean addToWishlistButtonVisible) {
            this.addToWishlistButtonVisible = addToWishlistButtonVisible;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCat(String cat) {
            this.cat = cat;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setConditionStatus(String conditionStatus) {
            this.conditionStatus = conditionStatus;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImageSet(Images imageSet) {
            this.imageSet = imageSet;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Writes the isLiked field that both getLiked() and isLiked() read.
         */
        public void setLiked(Boolean liked) {
            isLiked = liked;
        }

        public void setLikedCount(String likedCount) {
            this.likedCount = likedCount;
        }

        public void setOpens(LandingTypes opens) {
            this.opens = opens;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Null, true and false are all kept, and writeToParcel encodes them as 0x00, 0x01 and
         * 0x02.
         */
        public void setProductSold(Boolean productSold) {
            isProductSold = productSold;
        }

        public void setPuid(int puid) {
            this.puid = puid;
        }

        public void setShippingOption(String shippingOption) {
            this.shippingOption = shippingOption;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setSubCat(String subCat) {
            this.subCat = subCat;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Types type) {
            this.type = type;
        }

        public void setWishlistGroupId(int wishlistGroupId) {
            this.wishlistGroupId = wishlistGroupId;
        }

        public void setWishlistGroupType(String wishlistGroupType) {
            this.wishlistGroupType = wishlistGroupType;
        }

        public void setWishlistId(int wishlistId) {
            this.wishlistId = wishlistId;
        }
    }

    /**
     * Titled list of products; title is public while productList is reachable only through the
     * accessors, and both start as null.
     */
    public static class Carousel {
        public String title;
        private Product[] productList;

        public Product[] getProductList() {
            return productList;
        }

        public String getTitle() {
            return title;
        }

        public void setProductList(Product[] productList) {
            this.productList = productList;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Banner section payload: an image, an optional web view URL, an InfoBar and a landing type.
     */
    public static class Banner {

        /**
         * Distinct from Product.LandingTypes despite the shared simple name, so a value of one
         * cannot be assigned where the other is expected.
         */
        public enum LandingTypes {
            WEBVIEW,
            NONE
        }


        /**
         * Text bar with a title, subtitle, visibility flag and a TOP or BOTTOM position.
         */
        public static class InfoBar {
            public enum Positions {
                TOP,
                BOTTOM
            }

            public Boolean visible;
            public String title;
            public String subTitle;
            public Positions position;

            public Positions getPosition() {
                return position;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Treats null as hidden: visible null gives false, and only Boolean.TRUE gives true.
             */
            public boolean isVisible() {
                return visible != null && visible;
            }

            public void setPosition(Positions position) {
                this.position = position;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * The only setter for visible; any of null, true or false may be stored, and isVisible
             * maps null to false.
             */
            public void setVisibility(Boolean visibility) {
                this.visible = visibility;
            }
        }

        /**
         * Public and nullable like the other Banner fields.
         */
        public LandingTypes opens;
        public String image;
        public String webViewUrl;
        public InfoBar infoBar;

        public String getImage() {
            return image;
        }

        public InfoBar getInfoBar() {
            return infoBar;
        }

        public LandingTypes getOpens() {
            return opens;
        }

        public String getWebViewUrl() {
            return webViewUrl;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setInfoBar(InfoBar infoBar) {
            this.infoBar = infoBar;
        }

        public void setOpens(LandingTypes opens) {
            this.opens = opens;
        }

        public void setWebViewUrl(String webViewUrl) {
            this.webViewUrl = webViewUrl;
        }
    }

    /**
     * Parcelable holder of bundle summary values; counts, percentages and totals are held as
     * strings, so no arithmetic or formatting happens here.
     */
    public static class BundleDetails implements Parcelable
    {

        protected Boolean discountApplied;
        protected String addMoreItemsText;
        protected String productCount;
        protected String bundleDiscountPercentage;
        protected String overallDiscountPercentage;
        protected String savedTotal;
        protected Boolean moreBundleLevelExists;
        protected String productTotal;
        protected String productTotalUndiscounted;

        /**
         * Same CREATOR contract as the other classes; createFromParcel defers to the Parcel
         * constructor.
         */
        public final static Creator<BundleDetails> CREATOR = new Creator<BundleDetails>() {


            public BundleDetails createFromParcel(Parcel in) {
                return new BundleDetails(in);
            }

            public BundleDetails[] newArray(int size) {
                return (new BundleDetails[size]);
            }

        }
                ;

        /**
         * Reads in the same order writeToParcel writes: flag, five strings, flag, two strings.
         */
        public BundleDetails(Parcel in) {
            byte discountAppliedVal = in.readByte();
            // Tri-state decode: 0x00 null, 0x01 true, any other byte false; a stored 0x02 becomes
            // false.
            this.discountApplied = discountAppliedVal == 0x00 ? null : discountAppliedVal == 0x01;
            this.addMoreItemsText = in.readString();
            this.productCount = in.readString();
            this.bundleDiscountPercentage = in.readString();
            this.overallDiscountPercentage = in.readString();
            this.savedTotal = in.readString();
            byte moreBundleLevelExistsVal = in.readByte();
            this.moreBundleLevelExists = moreBundleLevelExistsVal == 0x00 ? null : moreBundleLevelExistsVal == 0x01;
            this.productTotal = in.readString();
            this.productTotalUndiscounted = in.readString();
        }

        /**
         * Leaves both Booleans null and every string null until the setters run.
         */
        public BundleDetails() {
        }

        public Boolean getDiscountApplied() {
            return discountApplied;
        }

        public String getAddMoreItemsText() {
            return addMoreItemsText;
        }

        public String getProductCount() {
            return productCount;
        }

        public String getBundleDiscountPercentage() {
            return bundleDiscountPercentage;
        }

        public String getOverallDiscountPercentage() {
            return overallDiscountPercentage;
        }

        public String getSavedTotal() {
            return savedTotal;
        }

        public Boolean getMoreBundleLevelExists() {
            return moreBundleLevelExists;
        }

        public String getProductTotal() {
            return productTotal;
        }

        public String getProductTotalUndiscounted() {
            return productTotalUndiscounted;
        }

        public void setDiscountApplied(Boolean discountApplied) {
            this.discountApplied = discountApplied;
        }

        public void setAddMoreItemsText(String addMoreItemsText) {
            this.addMoreItemsText = addMoreItemsText;
        }

        public void setProductCount(String productCount) {
            this.productCount = productCount;
        }

        public void setBundleDiscountPercentage(String bundleDiscountPercentage) {
            this.bundleDiscountPercentage = bundleDiscountPercentage;
        }

        public void setOverallDiscountPercentage(String overallDiscountPercentage) {
            this.overallDiscountPercentage = overallDiscountPercentage;
        }

        public void setSavedTotal(String savedTotal) {
            this.savedTotal = savedTotal;
        }

        public void setMoreBundleLevelExists(Boolean moreBundleLevelExists) {
            this.moreBundleLevelExists = moreBundleLevelExists;
        }

        public void setProductTotal(String productTotal) {
            this.productTotal = productTotal;
        }

        public void setProductTotalUndiscounted(String productTotalUndiscounted) {
            this.productTotalUndiscounted = productTotalUndiscounted;
        }

        /**
         * Mirrors the Parcel constructor; a change in the order of either method breaks every
         * value decoded after the change.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (discountApplied == null ? 0x00 : discountApplied ? 0x01 : 0x02));
            dest.writeString(addMoreItemsText);
            dest.writeString(productCount);
            dest.writeString(bundleDiscountPercentage);
            dest.writeString(overallDiscountPercentage);
            dest.writeString(savedTotal);
            dest.writeByte((byte) (moreBundleLevelExists == null ? 0x00 : moreBundleLevelExists ? 0x01 : 0x02));
            dest.writeString(productTotal);
            dest.writeString(productTotalUndiscounted);
        }

        public int describeContents() {
            return 0;
        }

    }

    /**
     * Wishlist group: an id and type string, an owning user, a product array, a button array and a
     * highlight flag, parcelled in that order.
     */
    public static class WishlistGroup implements Parcelable {
        public WishlistGroup() {
        }

        /**
         * Read order must match writeToParcel: int id, type string, user, products, buttons,
         * highlight byte.
         */
        public WishlistGroup(Parcel in) {
            id = in.readInt();
            type = in.readString();
            // Uses User's class loader so the class name recorded by writeParcelable resolves to
            // User's CREATOR; a null user comes back as null.
            user = in.readParcelable(User.class.getClassLoader());
            // createTypedArray reads a length and then each element through Product.CREATOR; a
            // null array written as -1 comes back as null, and null elements stay null.
            productList = in.createTypedArray(Product.CREATOR);
            buttonSet = in.createTypedArray(Button.CREATOR);
            byte highlightedVal = in.readByte();
            // Tri-state decode shared with the other classes: 0x00 null, 0x01 true, other values
            // false.
            highlighted = highlightedVal == 0x00 ? null : highlightedVal == 0x01;
        }

        public static final Creator<WishlistGroup> CREATOR = new Creator<WishlistGroup>() {
            @Override
            public WishlistGroup createFromParcel(Parcel in) {
                return new WishlistGroup(in);
            }

            @Override
            public WishlistGroup[] newArray(int size) {
                return new WishlistGroup[size];
            }
        };

        /**
         * Primitive int, so an unset id is 0 rather than null.
         */
        protected int id;
        protected String type;
        protected User user;
        protected Product[] productList;
        protected Button[] buttonSet;
        protected Boolean highlighted;

        public Button[] getButtonSet() {
            return buttonSet;
        }

        public Boolean getHighlighted() {
            return highlighted;
        }

        public int getId() {
            return id;
        }

        public Product[] getProductList() {
            return productList;
        }

        public String getType() {
            return type;
        }

        public User getUser() {
            return user;
        }

        public void setButtonSet(Button[] buttonSet) {
            this.buttonSet = buttonSet;
        }

        public void setHighlighted(Boolean highlighted) {
            this.highlighted = highlighted;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProductList(Product[] productList) {
            this.productList = productList;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser(User user) {
            this.user = user;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes values in the order the Parcel constructor reads them back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(type);
            dest.writeParcelable(user, flags);
            // writeTypedArray stores the length and, per element, a presence marker followed by
            // the element's own writeToParcel output.
            dest.writeTypedArray(productList, flags);
            dest.writeTypedArray(buttonSet, flags);
            dest.writeByte((byte) (highlighted == null ? 0x00 : highlighted ? 0x01 : 0x02));
        }

        /**
         * Action button of a wishlist group; parcelled in the order action, title, subTitle,
         * totalSaved, transactionKey, visible, bundleUid.
         */
        public static class Button implements Parcelable {

            protected String bundleUid;
            protected ButtonActions action;
            protected String title;
            protected String subTitle;
            protected String transactionKey;
            protected String totalSaved;
            protected Boolean visible;

            /**
             * Read order here is not the field declaration order; it follows writeToParcel, where
             * totalSaved comes before transactionKey and bundleUid is last.
             */
            public Button(Parcel in) {
                // Enum read as Serializable and cast; a null action written by writeSerializable
                // comes back as null.
                action = (ButtonActions) in.readSerializable();
                title = in.readString();
                subTitle = in.readString();
                totalSaved = in.readString();
                transactionKey = in.readString();
                byte visibleVal = in.readByte();
                visible = visibleVal == 0x00 ? null : visibleVal == 0x01;
                bundleUid = in.readString();
            }

            public static final Creator<Button> CREATOR = new Creator<Button>() {
                @Override
                public Button createFromParcel(Parcel in) {
                    return new Button(in);
                }

                @Override
                public Button[] newArray(int size) {
                    return new Button[size];
                }
            };

            /**
             * Names the kinds of action the button can carry; nothing in this model chooses among
             * them.
             */
            public enum ButtonActions {
                CREATE_BUNDLE_AND_BUY,
                SINGLE_BUY,
                OPEN_BUNDLE_PRODUCT_LIST,
                CREATE_PREMIUM_BASKET_AND_BUY,
                OPEN_PREMIUM_ADD_MORE_BOTTOM_SHEET
            }


            /**
             * Leaves every field null; visible can then be set to null, true or false.
             */
            public Button() {
            }

            public ButtonActions getAction() {
                return action;
            }

            public String getBundleUid() {
                return bundleUid;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getTitle() {
                return title;
            }

            public String getTotalSaved() {
                return totalSaved;
            }

            public String getTransactionKey() {
                return transactionKey;
            }

            public Boolean getVisible() {
                return visible;
            }

            public void setAction(ButtonActions action) {
                this.action = action;
            }

            public void setBundleUid(String bundleUid) {
                this.bundleUid = bundleUid;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotalSaved(String totalSaved) {
                this.totalSaved = totalSaved;
            }

            public void setTransactionKey(String transactionKey) {
                this.transactionKey = transactionKey;
            }

            public void setVisible(Boolean visible) {
                this.visible = visible;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Must match the Parcel constructor step for step; bundleUid is written last even
             * though it is declared first.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeSerializable(action);
                dest.writeString(title);
                dest.writeString(subTitle);
                dest.writeString(totalSaved);
                dest.writeString(transactionKey);
                dest.writeByte((byte) (visible == null ? 0x00 : visible ? 0x01 : 0x02));
                dest.writeString(bundleUid);
            }
        }

        /**
         * Group owner: a numeric uid plus username and avatar strings, parcelled in that order.
         */
        public static class User implements Parcelable {
            public User() {
            }

            /**
             * Read order uid, username, avatar matches writeToParcel below.
             */
            public User(Parcel in) {
                uid = in.readInt();
                username = in.readString();
                avatar = in.readString();
            }

            public static final Creator<User> CREATOR = new Creator<User>() {
                @Override
                public User createFromParcel(Parcel in) {
                    return new User(in);
                }

                @Override
                public User[] newArray(int size) {
                    return new User[size];
                }
            };

            /**
             * Primitive int, so a User built with the no-arg constructor has uid 0.
             */
            protected int uid;
            protected String username;
            protected String avatar;

            public String getAvatar() {
                return avatar;
            }

            public int getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(uid);
                dest.writeString(username);
                dest.writeString(avatar);
            }
        }
    }

    /**
     * Plain holder of a product array with a public field and accessors; it is not parcelable, and
     * the array stays null until set.
     */
    public static class SellerOtherItems {
        public Product[] products;

        public Product[] getProducts() {
            return products;
        }

        public void setProducts(Product[] products) {
            this.products = products;
        }
    }


}

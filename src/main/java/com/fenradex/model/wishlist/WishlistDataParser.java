/*
 * Turns JSON responses for the wishlist screen into WishlistDataModel objects. initialize walks
 * the "sections" array and sends each entry, by its "type" string, to the wishlist group, banner
 * or carousel parser. The bundle-details and seller-items entry points each read their own flat
 * payload. Group, carousel and seller-items parsing all share parseForProductList, which gets the
 * group's type only for wishlist groups and null otherwise. Optional keys are checked with has()
 * before reading, so a missing key keeps the model's default. A required nested object that is
 * absent makes the org.json getter throw JSONException, and every method passes that up to its
 * caller.
 */
package com.fenradex.model.wishlist;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.fenradex.model.wishlist.WishlistDataModel.Banner;
import com.fenradex.model.wishlist.WishlistDataModel.BundleDetails;
import com.fenradex.model.wishlist.WishlistDataModel.Product;
import com.fenradex.model.wishlist.WishlistDataModel.Section;

public class WishlistDataParser {

    /**
     * Builds a model whose sections array has one slot per JSON entry, in the same order. A
     * response without "sections" gives a fresh model with nothing set. An entry with no "type"
     * key leaves its slot null. An entry whose type matches none of the four known strings keeps a
     * bare Section with no type set, so readers of the array must expect both cases.
     */
    public WishlistDataModel initialize(JSONObject jsonObject) throws JSONException {


        if(! jsonObject.has("sections")) return new WishlistDataModel();
        JSONArray sections = jsonObject.getJSONArray("sections");
        Section[] sectionArray = new Section[sections.length()];

        for(int i = 0; i < sections.length(); i++) {

            Section section = new Section();
            JSONObject sectionJObject = sections.getJSONObject(i);

            if(sectionJObject.has("type")) {


                // The type checks are separate ifs rather than else-ifs, but at most one can match
                // because they compare against distinct strings. A WISHLIST_GROUP entry must carry
                // a "wishlistGroup" object, or getJSONObject throws.
                if(sectionJObject.getString("type").equals("WISHLIST_GROUP")) {

                    section = parseForWishListGroup(sectionJObject.getJSONObject("wishlistGroup"));
                }



                // The banner parser receives the whole section entry and reads "banner" from it
                // itself, unlike the group case above.
                if(sectionJObject.getString("type").equals("BANNER")) {
                    section = parseForBanner(sectionJObject);
                }
                 // Carousel parsing also takes the whole entry, because the title sits on the
                 // entry while the products sit inside its nested "carousel" object.
                 if(sectionJObject.getString("type").equals("CAROUSEL")) {
                    section = parseForCarousel(sectionJObject);
                 }
                 // An empty-message section has no payload of its own. It reuses the default
                 // Section and attaches a placeholder group whose id is 0, with its other fields
                 // left at their defaults.
                 if(sectionJObject.getString("type").equals("EMPTY_MESSAGE")) {
                    section.setType(WishlistDataModel.Section.SectionTypes.EMPTY_MESSAGE);
                     WishlistDataModel.WishlistGroup wishlistGroup = new WishlistDataModel.WishlistGroup();
                     wishlistGroup.setId(0);
                     section.setWishlistGroup(wishlistGroup);
                }
                sectionArray[i] = section;

            }

        }

        WishlistDataModel wishlistDataModel = new WishlistDataModel();
        wishlistDataModel.setSections(sectionArray);


        return wishlistDataModel;
    }


    /**
     * Builds a WISHLIST_GROUP section from the inner "wishlistGroup" object. The group's "type" is
     * read before the products because the product parser stamps it on each product. highlighted
     * is always set to false here, and nothing in the JSON changes it.
     */
    private Section parseForWishListGroup(JSONObject jsonObject) throws JSONException {

        Section section = new Section();
        section.setType(Section.SectionTypes.WISHLIST_GROUP);

        WishlistDataModel.WishlistGroup wishlistGroup = new WishlistDataModel.WishlistGroup();


        String type = null;
        if(jsonObject.has("type")) type = jsonObject.getString("type");

        if(jsonObject.has("productList")) {


            Product[] products = parseForProductList(jsonObject.getJSONArray("productList"), type);

            wishlistGroup.setProductList(products);

        }

        if(jsonObject.has(("id"))) {
            wishlistGroup.setId(jsonObject.getInt("id"));
        }

        if(type != null) wishlistGroup.setType(type);

        wishlistGroup.setHighlighted(false);

        // Each user field is optional, so a "user" object with none of them still attaches an
        // empty User to the group.
        if(jsonObject.has("user")) {


            WishlistDataModel.WishlistGroup.User user = new WishlistDataModel.WishlistGroup.User();
            JSONObject userJObject = jsonObject.getJSONObject("user");

            if(jsonObject.getJSONObject("user").has("uid") ){
                user.setUid(userJObject.getInt("uid"));
            }
            if(jsonObject.getJSONObject("user").has("username") ){
                user.setUsername(userJObject.getString(("username")));

            }
            if(jsonObject.getJSONObject("user").has("avatar")) {
                user.setAvatar(userJObject.getString("avatar"));
            }

            wishlistGroup.setUser(user);
        }



        if(jsonObject.has("buttonSet")) {

            WishlistDataModel.WishlistGroup.Button[] buttons;
            JSONArray buttonJSONArray = jsonObject.getJSONArray("buttonSet");

            buttons = new WishlistDataModel.WishlistGroup.Button[buttonJSONArray.length()];


            // The button array has one slot per JSON entry, but a slot is filled only when its
            // entry has an "action" key. For an entry without one, the slot stays null and its
            // title, visibility and other fields are never read.
            for(int i = 0; i < buttonJSONArray.length(); i++) {

                JSONObject buttonJObject = buttonJSONArray.getJSONObject(i);
                WishlistDataModel.WishlistGroup.Button button = new WishlistDataModel.WishlistGroup.Button();

                if(buttonJObject.has("action")) {

                    // An action string outside the five known ones still stores the button, with
                    // its action left unset.
                    if(buttonJObject.getString("action").equals("CREATE_BUNDLE_AND_BUY")) button.setAction(WishlistDataModel.WishlistGroup.Button.ButtonActions.CREATE_BUNDLE_AND_BUY);
                    if(buttonJObject.getString("action").equals("OPEN_BUNDLE_PRODUCT_LIST")) button.setAction(WishlistDataModel.WishlistGroup.Button.ButtonActions.OPEN_BUNDLE_PRODUCT_LIST);
                    if(buttonJObject.getString("action").equals("SINGLE_BUY")) button.setAction(WishlistDataModel.WishlistGroup.Button.ButtonActions.SINGLE_BUY);
                    if(buttonJObject.getString("action").equals("CREATE_PREMIUM_BASKET_AND_BUY")) button.setAction(WishlistDataModel.WishlistGroup.Button.ButtonActions.CREATE_PREMIUM_BASKET_AND_BUY);
                    if(buttonJObject.getString("action").equals("OPEN_PREMIUM_ADD_MORE_BOTTOM_SHEET")) button.setAction(WishlistDataModel.WishlistGroup.Button.ButtonActions.OPEN_PREMIUM_ADD_MORE_BOTTOM_SHEET);
                    if(buttonJObject.has("title")) {
                        button.setTitle(buttonJObject.getString("title"));
                    }

                    if(buttonJObject.has("subTitle")) {
                        button.setSubTitle(buttonJObject.getString("subTitle"));
                    }

                    if(buttonJObject.has("savedTotal")) {
                        button.setTotalSaved(buttonJObject.getString("savedTotal"));
                    }
                    if(buttonJObject.has("transactionKey")) {
                        button.setTransactionKey(buttonJObject.getString("transactionKey"));
                    }
                    if(buttonJObject.has("visible")) {
                        button.setVisible(buttonJObject.getBoolean("visible"));
                    }
                    if(buttonJObject.has("bundleUid")) {
                        button.setBundleUid(buttonJObject.getString("bundleUid"));
                    }

                    buttons[i] = button;

                }

            }



            wishlistGroup.setButtonSet(buttons);


        }



        section.setWishlistGroup(wishlistGroup);


        return section;
    }

        /**
         * Maps each JSON product into a Product at the same index. groupType is the owning
         * wishlist group's type, or null for carousels and seller items; when it is null, the
         * product's group type is left untouched. Every field is optional and copied as is, except
         * the add/remove button defaulting and the image fallback below.
         */
        private Product[] parseForProductList(JSONArray productListJSON, String groupType) throws JSONException {


            Product[] products = new Product[productListJSON.length()];

            for(int j = 0; j < productListJSON.length(); j++) {

                JSONObject productObject = productListJSON.getJSONObject(j);

                Product product = new Product();

                if(productObject.has("type")) {
                    // The type string is matched against the enum constants' toString(), so a
                    // value other than those of PRODUCT and SHOW_MORE leaves the type unset.
                    if(productObject.getString("type").equals(WishlistDataModel.Product.Types.PRODUCT.toString()))product.setType(Product.Types.PRODUCT);
                    if(productObject.getString("type").equals(WishlistDataModel.Product.Types.SHOW_MORE.toString()))product.setType(Product.Types.SHOW_MORE);
                }

                if(productObject.has("wishlistId")) product.setWishlistId(productObject.getInt("wishlistId"));
                if(productObject.has("wishlistGroupId")) product.setWishlistGroupId(productObject.getInt("wishlistGroupId"));
                if(groupType != null) product.setWishlistGroupType(groupType);



                if(productObject.has("pid")) product.setPid(productObject.getInt("pid"));
                if(productObject.has("puid")) product.setPuid(productObject.getInt("puid"));


                if(productObject.has("title")) product.setTitle(productObject.getString("title"));
                if(productObject.has("price")) product.setPrice(productObject.getString("price"));
                if(productObject.has("condition")) product.setConditionStatus(productObject.getString("condition"));


                if(productObject.has("brand")) product.setBrand(productObject.getString("brand"));
                if(productObject.has("cat")) product.setCat(productObject.getString("cat"));
                if(productObject.has("subCat")) product.setSubCat(productObject.getString("subCat"));

                if(productObject.has("size")) product.setSize(productObject.getString("size"));

                if(productObject.has("addToWishlistButtonText")) product.setAddToWishlistButtonText(productObject.getString("addToWishlistButtonText"));

                if(productObject.has("addToWishlistButtonVisible")) product.setAddToWishlistButtonVisible(productObject.getBoolean("addToWishlistButtonVisible"));

                if(productObject.has("isLiked")) product.setLiked(productObject.getBoolean("isLiked"));

                if(productObject.has("description")) product.setDescription(productObject.getString("description"));


                if(productObject.has("isProductSold")) product.setProductSold(productObject.getBoolean("isProductSold"));

                if(productObject.has("addRemoveButton")) {


                    JSONObject addRemoveButtonObject = productObject.getJSONObject("addRemoveButton");

                    Product.AddRemoveButton addRemoveButton = new Product.AddRemoveButton();

                    if(addRemoveButtonObject.has("title")) {
                        addRemoveButton.setTitle(addRemoveButtonObject.getString("title"));
                    }
                     // The action defaults to ADD and becomes REMOVE only on the exact string
                     // "REMOVE"; for example, "remove" or a missing key both give ADD. The enum
                     // and its text form are set together so they agree, and the loading indicator
                     // starts off for every parsed button.
                     addRemoveButton.setAction(Product.AddRemoveButton.Actions.ADD);
                    addRemoveButton.setActionAsText("ADD");
                    if(addRemoveButtonObject.has("action") && addRemoveButtonObject.getString("action").equals("REMOVE")) {
                        addRemoveButton.setAction(Product.AddRemoveButton.Actions.REMOVE);
                        addRemoveButton.setActionAsText("REMOVE");
                    }
                    addRemoveButton.setShowLoadingIndicator(false);

                    product.setAddRemoveButton(addRemoveButton);

                }


                if(productObject.has("images")) {

                    JSONObject imagesObject = productObject.getJSONObject("images");
                    Product.Images images = new Product.Images();
                    if(imagesObject.has("cover")) images.setCover(imagesObject.getString("cover"));

                    // s1 and s4 are copied in JSON order into new ArrayLists sized to their
                    // arrays. Either key may be absent independently of "cover".
                    if(imagesObject.has("s1")) {
                        JSONArray s1Set = imagesObject.getJSONArray("s1");
                        ArrayList<String> s1List = new ArrayList<>(s1Set.length());
                        for (int i = 0; i < s1Set.length(); i++) {
                            s1List.add(s1Set.getString(i));
                        }
                        images.setS1(s1List);
                    }
                    if(imagesObject.has("s4")) {
                        JSONArray s4Set = imagesObject.getJSONArray("s4");
                        ArrayList<String> s4List = new ArrayList<>(s4Set.length());
                        for (int i = 0; i < s4Set.length(); i++) {
                            s4List.add(s4Set.getString(i));
                        }
                        images.setS4(s4List);
                    }
                    product.setImageSet(images);

                }


                if(productObject.has("img")) product.setImg(productObject.getString("img"));

                // When only "images" is present, img falls back to the cover; for example,
                // {"images":{"cover":"a.jpg"}} gives img "a.jpg". An explicit "img" always wins.
                // If "images" has no "cover", img receives the Images object's unset cover value.
                if(!productObject.has("img") && productObject.has("images")) {

                    product.setImg(product.getImageSet().getCover());
                }


                products[j] = product;

            }


            return products;
        }

        /**
         * Builds a CAROUSEL section whose products get no group type. A missing "carousel" or
         * "productList" leaves the carousel with only its title, if one was given.
         */
        private Section parseForCarousel(JSONObject section) throws JSONException {

        Section sectionObject = new Section();
        sectionObject.setType(Section.SectionTypes.CAROUSEL);
        WishlistDataModel.Carousel carousel = new WishlistDataModel.Carousel();

        if(section.has("title")) carousel.setTitle(section.getString("title"));

        if(section.has("carousel")) {

            JSONObject carouselJObject = section.getJSONObject("carousel");
            if(carouselJObject.has("productList")) {

                Product[] products = parseForProductList(carouselJObject.getJSONArray("productList"), null);

                carousel.setProductList(products);

            }

        }

        sectionObject.setCarousel(carousel);


        return sectionObject;
        }


    /**
     * Builds a BANNER section from the entry's "banner" object, which is required because
     * getJSONObject throws without it. "opens" and the info bar's "position" map only their two
     * known strings each; any other value leaves the field unset.
     */
    private Section parseForBanner(JSONObject sectionJSON) throws JSONException {

        Section section = new Section();
        section.setType(Section.SectionTypes.BANNER);

        Banner banner = new Banner();

        JSONObject bannerJObject = sectionJSON.getJSONObject("banner");

        if(bannerJObject.has("img")) {
            banner.setImage(bannerJObject.getString("img"));
        }
        if(bannerJObject.has("webviewUrl")) {
            banner.setWebViewUrl(bannerJObject.getString("webviewUrl"));
        }

        if(bannerJObject.has("opens")) {
            if(bannerJObject.getString("opens").equals("NONE")) banner.setOpens(Banner.LandingTypes.NONE);
            if(bannerJObject.getString("opens").equals("WEBVIEW")) banner.setOpens(Banner.LandingTypes.WEBVIEW);
        }

        if(bannerJObject.has("infoBar")) {

            JSONObject infoBarJSON = bannerJObject.getJSONObject("infoBar");
            Banner.InfoBar infoBar = new Banner.InfoBar();

            if(infoBarJSON.has("position")) {
                if(infoBarJSON.getString("position").equals("TOP")) infoBar.setPosition(Banner.InfoBar.Positions.TOP);
                if(infoBarJSON.getString("position").equals("BOTTOM")) infoBar.setPosition(Banner.InfoBar.Positions.BOTTOM);
            }

            if(infoBarJSON.has("title")) infoBar.setTitle(infoBarJSON.getString("title"));
            if(infoBarJSON.has("subTitle")) infoBar.setSubTitle(infoBarJSON.getString("subTitle"));
            if(infoBarJSON.has("visible")) infoBar.setVisibility(infoBarJSON.getBoolean("visible"));


            banner.setInfoBar(infoBar);
        }
        section.setBanner(banner);

        return section;
    }


    /**
     * Copies the bundle summary fields one to one from a flat JSON object. Totals, counts and
     * percentages are read with getString and kept as text, so no number parsing or arithmetic
     * happens here. Absent keys keep BundleDetails' defaults.
     */
    public WishlistDataModel.BundleDetails initializeForBundleDetails(JSONObject jsonObject) throws JSONException {


        BundleDetails bundleDetails = new BundleDetails();

        if(jsonObject.has("discountApplied")) bundleDetails.setDiscountApplied(jsonObject.getBoolean("discountApplied"));
        if(jsonObject.has("moreBundleLevelExists")) bundleDetails.setMoreBundleLevelExists(jsonObject.getBoolean("moreBundleLevelExists"));
        if(jsonObject.has("addMoreItemsText")) bundleDetails.setAddMoreItemsText(jsonObject.getString("addMoreItemsText"));
        if(jsonObject.has("productCount")) bundleDetails.setProductCount(jsonObject.getString("productCount"));

        if(jsonObject.has("bundleDiscountPercentage")) bundleDetails.setBundleDiscountPercentage(jsonObject.getString("bundleDiscountPercentage"));

        if(jsonObject.has("overallDiscountPercentage")) bundleDetails.setOverallDiscountPercentage(jsonObject.getString("overallDiscountPercentage"));

        if(jsonObject.has("savedTotal")) bundleDetails.setSavedTotal(jsonObject.getString("savedTotal"));

        if(jsonObject.has("productTotal")) bundleDetails.setProductTotal(jsonObject.getString("productTotal"));

        if(jsonObject.has("productTotalUndiscounted")) bundleDetails.setProductTotalUndiscounted(jsonObject.getString("productTotalUndiscounted"));

        return bundleDetails;
    }


    /**
     * Reads the "products" array as a plain product list with no group type. Without that key, a
     * fresh SellerOtherItems is returned with its products left unset.
     */
    public WishlistDataModel.SellerOtherItems initializeForSellerOtherItems(JSONObject jsonObject) throws JSONException {

        if(! jsonObject.has("products")) return new WishlistDataModel.SellerOtherItems();


        WishlistDataModel.SellerOtherItems sellerOtherItems = new WishlistDataModel.SellerOtherItems();


        Product[] products = parseForProductList(jsonObject.getJSONArray("products"), null);


        sellerOtherItems.setProducts(products);


        return sellerOtherItems;

    }

}

/*
 * Holds the app's static constants: API endpoint URLs, timing values, keys, an email regex with
 * its compiled Pattern, and image sizing. Most endpoints are built at class initialisation by
 * appending a path to BASE_PATH. The upload-image pair appends to BASE_PUBLISH_PATH instead, and
 * the help, support and announcement links are absolute. Every String and int here is a
 * compile-time constant, so Java inlines it into each class that reads it, and those classes must
 * be recompiled after a change.
 */
package com.fenradex;

import java.util.regex.Pattern;

public final class Configuration
{
    /**
     * The trailing slash lets every suffix below be appended with no separator of its own.
     * Changing the host or the V2 segment here moves every URL built from BASE_PATH.
     */
    public static final String BASE_PATH = "https://api.marketplace.example/V2/";
    /**
     * Only URL_NEW_IMAGE and URL_UPDATE_IMAGE are built on this host in this class.
     */
    public static final String BASE_PUBLISH_PATH = "https://publish.marketplace.example/";

    public static final String URL_LOGIN = BASE_PATH + "member/login/email";

    public static final String URL_PROFILE_USER = BASE_PATH + "profile/me";
    public static final String URL_PROFILE_SETTINGS = BASE_PATH + "profile/settings";
    /**
     * URL_PROFILE_FOLLOW and URL_FOLLOW resolve to the same string, BASE_PATH + "profile/follow",
     * so changing one does not change the other.
     */
    public static final String URL_PROFILE_FOLLOW = BASE_PATH + "profile/follow";
    public static final String URL_FOLLOW = BASE_PATH + "profile/follow";

    public static final String URL_LOCAL_EXPLORE_DATA = BASE_PATH + "options/general";
    public static final String URL_CELEBRITY_FENRADEX = BASE_PATH + "profile/celebrity/list";

    public static final String URL_PRODUCT_LIST_MAIN = BASE_PATH + "product/feed/main_V2";
    public static final String URL_PRODUCT_LAST_VISITED = BASE_PATH + "product/feed/last-visited";
    public static final String URL_LIKE_UNLIKE = BASE_PATH + "product/add/favorites";
    public static final String URL_PRODUCT_PROFILE = BASE_PATH + "profile/shared-items";
    public static final String URL_PRODUCT_DETAIL = BASE_PATH + "product/self";

    public static final String URL_PRODUCT_REMOVE = BASE_PATH + "product/remove";

    public static final String URL_PROFILE_FOLLOWS = BASE_PATH + "profile/follows";
    public static final String URL_PROFILE_FOLLOWERS = BASE_PATH + "profile/followers";
    public static final String URL_PROFILE_ACQUIREDS = BASE_PATH + "profile/acquired";
    public static final String URL_PROFILE_TRADED = BASE_PATH + "profile/treaded";
    public static final String URL_PRODUCT_FAVORITES = BASE_PATH + "profile/favorites";
    public static final String URL_PROFILE_REVIEWS = BASE_PATH + "profile/reviews/get";

    public static final String URL_BASKET_LIST = BASE_PATH + "shop/basket/list";
    public static final String URL_REMOVE_FROM_BASKET = BASE_PATH + "shop/basket/remove";

    public static final String URL_ADD_TO_BASKET = BASE_PATH + "shop/basket/add";
    public static final String URL_COUNT_BASKET_ITEMS = BASE_PATH + "shop/basket/count";
    public static final String URL_BUY_PRODUCT = BASE_PATH + "shop/buy";
    public static final String URL_EMAIL_EXIST = BASE_PATH + "member/login/email-exist";
    public static final String URL_USERNAME_EXIST = BASE_PATH + "member/username/exist";
    public static final String URL_REGISTER = BASE_PATH + "member/signup/email";

    public static final String URL_NEW_PRODUCT = BASE_PATH + "product/new";
    /**
     * New-product image upload goes to the publish host, while URL_UPLOAD_IMAGE and both
     * cancel-image endpoints stay on BASE_PATH.
     */
    public static final String URL_NEW_IMAGE = BASE_PUBLISH_PATH + "upload/new";
    public static final String URL_NEW_SAVE = BASE_PATH + "product/new/save";
    public static final String URL_UPLOAD_IMAGE = BASE_PATH + "product/new/upload-image";
    public static final String URL_DELETE_IMAGE_NEW = BASE_PATH + "product/new/cancel-image";
    public static final String URL_DELETE_IMAGE_UPDATE = BASE_PATH + "product/update/cancel-image";
    public static final String URL_UPDATE_IMAGE = BASE_PUBLISH_PATH + "update/upload-image";



    public static final String URL_UPLOAD_AVATAR = BASE_PATH + "profile/upload/avatar";
    public static final String URL_UPLOAD_COVER = BASE_PATH + "profile/upload/cover";


    /**
     * The force-update check sits directly under BASE_PATH with no feature folder.
     */
    public static final String URL_CHECK_FORCE_UPDATE = BASE_PATH + "force-update";
    public static final String URL_ONBOARD = BASE_PATH + "welcome/onboard";
    public static final String URL_BRAND_LIST = BASE_PATH + "brand/onboard/list";
    public static final String URL_BRAND_FOLLOW = BASE_PATH + "brand/follow";

    public static final String URL_UPDATE_PRODUCT = BASE_PATH + "product/update";
    public static final String URL_UPDATE_SAVE = BASE_PATH + "product/update/save";

    public static final String URL_PRODUCT_ADD_COMMENT = BASE_PATH + "product/add/comment";
    public static final String URL_PRODUCT_REMOVE_COMMENT = BASE_PATH + "product/remove/comment";

    public static final String URL_REVENUE_CALCULATE = BASE_PATH + "product/merchant-revenue-calculator";

    public static final String URL_ADD_DEVICE = BASE_PATH + "device/add";

    /**
     * Setting a username is reached through the facebook signup path rather than the
     * member/username path used by URL_USERNAME_EXIST.
     */
    public static final String URL_USERNAME_SET = BASE_PATH + "member/signup/facebook/username";

    public static final String URL_VOTE = BASE_PATH + "profile/reviews/add";
    public static final String URL_ORDER_LIST = BASE_PATH + "shop/order/list";
    public static final String URL_ORDER_DETAIL = BASE_PATH + "shop/order/details";

    public static final String URL_UPDATE_EMAIL = BASE_PATH + "member/email/update";

    public static final String URL_IBAN_GET = BASE_PATH + "shop/iban/get";
    public static final String URL_IBAN_SET = BASE_PATH + "shop/iban/set";
    public static final String URL_ADDRESS_GET = BASE_PATH + "shop/location/get";
    public static final String URL_ADDRESS_SET = BASE_PATH + "shop/location/set";

    /**
     * Billing details live under product/new, unlike the shop/location pair above them, so they
     * follow the new-product path if it moves.
     */
    public static final String URL_ADDRESS_GET_BILLING = BASE_PATH + "product/new/billing-details";
    public static final String URL_ADDRESS_SET_BILLING = BASE_PATH + "product/new/billing-details/save";

    public static final String URL_FACEBOOK_SIGNUP = BASE_PATH + "member/signup/facebook";

    public static final String URL_ORDER_UPDATE = BASE_PATH + "shop/order/update";

    /**
     * These links are absolute http URLs that do not use BASE_PATH, so a host change there leaves
     * them untouched. URL_HELP and URL_SETTINGS hold the same address.
     */
    public static final String URL_HELP = "http://support.marketplace.example/help_center";
    public static final String URL_SETTINGS = "http://support.marketplace.example/help_center";

    public static final String URL_FORGET_PASSWORD = BASE_PATH + "member/password/reset";
    /**
     * This is absolute and sits outside the V2 segment, so it does not follow a BASE_PATH version
     * change.
     */
    public static final String URL_ANNOUNCEMENTS = "https://api.marketplace.example/services/announcement/check/popup";

    public static final String URL_DISCOVER = BASE_PATH + "options/general/explore";
    public static final String URL_SEARCH = BASE_PATH + "search";

    public static final String URL_CATALOG_FILTER = BASE_PATH + "catalog/items";

    public static final String URL_DETAIL_HELP = "http://support.marketplace.example/knowledge_base/topics/guven-ve-iade-politikasi?from_search=true";

    public static final String URL_CATALOG_DYNAMIC_FILTER = BASE_PATH + "catalog/dynamic-filter";
    public static final String URL_SALE_HELP = "https://helpdesk.marketplace.example/knowledge_base/topics/neden-komisyon-kesilir-ve-komisyon-neleri-kapsar";
    public static final String URL_SET_FENRADEX_MODE = BASE_PATH + "options/usermode/save";

    public static final String URL_LOGOUT = BASE_PATH + "member/logout";

    //Block
    public static final String URL_BLOBK_PROFILE = BASE_PATH + "profile/block";

    public static final String URL_CAMPAIGN_LIST = BASE_PATH + "campaigns/list";
    public static final String URL_CAMPAIGN_SELF = BASE_PATH + "campaigns/self";


    public static final String URL_NOTIFICATIONS = BASE_PATH + "notification/list";

    /**
     * The int arithmetic gives 60*60*1000 = 3,600,000 ms per hour, times 24 = 86,400,000 per day,
     * times 7 = 604,800,000 for one week. An int tops out at 2,147,483,647, about 24.8 days, so a
     * longer interval needs long arithmetic.
     */
    public static final int LOCAL_DATA_SYNC_INTERVAL = 60 * 60 * 1000 * 24 * 7; /* milli */

    /**
     * This is 15,000 ms, or 15 seconds.
     */
    public static final int TIMEOUT_MS = 15 * 1000;

    public static final String API_KEY = "YOUR_API_KEY";
    public static final String CLIENT_KEY = "YOUR_CLIENT_KEY";

    /**
     * Both permissions are in one comma-separated string with a space after the comma, not in an
     * array.
     */
    public static final String facebookPermissions = "public_profile, email";

    public static final String BASE_ENCODING = "UTF-8";

    public static final String FENRADEX_MAIL = "support@marketplace.example";

    public static final String EMAIL_PATTERN =
            "^[a-zA-Z0-9#_~!$&'()*+,;=:.\"(),:;<>@\\[\\]\\\\]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*$";

    // PATTERNS

    public static Pattern pattern = Pattern.compile(EMAIL_PATTERN);

    //FIREBASE
    public static final String GCM_REGISTRATION_ID = "YOUR_GCM_SENDER_ID";
    public static final String GCM_REGISTRATION_COMPLETE = "gcmRegistrationComplete";

    public static final String GOOGLE_ANALYTICS_TRACKER_ID = "YOUR_GA_TRACKER_ID";

    // images
    public static final int DESIRED_IMAGE_WIDTH = 600;
    /**
     * The target size is 600 by 832 pixels, an aspect ratio of about 0.72.
     */
    public static final int DESIRED_IMAGE_HEIGHT = 832;
    /**
     * This is a fraction, not a percentage: 0.1f means one tenth.
     */
    public static final float IMAGE_CACHE_MEMORY_RATIO = 0.1f;

}

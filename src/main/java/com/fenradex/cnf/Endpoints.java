/*
 * Holds the absolute request URLs the client calls, as string constants loosely grouped by
 * feature: login, search, wishlist, chat, payment, orders, profile, settings and help. The URLs
 * are spread across several sub-hosts of one domain (api, ad, payment, chat, auth, listing,
 * publish and storageservices), and each host uses its own path layout. No value is computed at
 * run time. Every initializer is a literal or a concatenation of literals, so each field is a
 * compile-time constant, and callers read the fields directly to pick an endpoint. One private
 * base URL exists only to build two public URLs that carry a query string.
 */
package com.fenradex.cnf;

/**
 * The class is final and its constructor is private, so it serves only as a namespace. Because
 * every public field is a compile-time constant, the Java compiler copies the literal into each
 * class that reads it. After editing a value here, every class that uses it must be recompiled, or
 * it keeps sending requests to the old string.
 */
public final class Endpoints {
    /**
     * Blocks instantiation from outside the class. The class has no instance state, so an instance
     * would have nothing to hold.
     */
    private Endpoints() {}

    /**
     * On the api host, the segment after the host picks the API generation, written as either V1.1
     * or V3 in this file. Both generations coexist, so moving a feature means changing that
     * segment as well as the rest of the path. None of the URLs in this class ends in a slash, so
     * a caller that appends a path segment must add its own separator.
     */
    public static final String MEMBER_LOGIN = "https://api.resale.example/V1.1/member/login/email";
    public static final String MEMBER_SIGNUP = "https://api.resale.example/V1.1/member/signup/email";
    public static final String LOGOUT = "https://api.resale.example/V1.1/member/logout";
    public static final String RECOVER_PASSWORD = "https://api.resale.example/V1.1/member/password/recover";
    /**
     * Device registration sits under the V1.1 device path. GET_DEVICE_IP further down shares the
     * same device prefix, so a startsWith test on the device path matches both.
     */
    public static final String URL_ADD_DEVICE = "https://api.resale.example/V1.1/device/add";
    /**
     * This is the only constant on the ad host. Its path has no version segment, unlike the
     * api-host entries around it, so changing the version on other endpoints does not apply here.
     */
    public static final String FENRADEX_ATTR_ADD_LOG = "https://ad.resale.example/attribution_event";
    public static final String LOCAL_EXPLORE_DATA = "https://api.resale.example/V1.1/options/general";
    /**
     * The version suffix _V5 is part of the last path segment itself and is not a header or query
     * parameter. A caller therefore selects the catalog response version only by choosing which
     * constant to use.
     */
    public static final String CATALOG ="https://api.resale.example/V1.1/catalog/items_V5";
    public static final String WELCOME ="https://api.resale.example/V1.1/welcome";
    public static final String PRODUCT_LIST_MAIN = "https://api.resale.example/V1.1/product/feed/main_V4";
    /**
     * This entry and the next point at two different notification list paths: listV2 under V1.1
     * and list under V3. Switching between them changes both the generation segment and the final
     * segment, not just a suffix.
     */
    public static final String NOTIFICATION_LIST = "https://api.resale.example/V1.1/notification/listV2";
    public static final String NOTIFICATION_LIST_REMAKE = "https://api.resale.example/V3/notification/list";
    /**
     * URL paths are compared case-sensitively, so the lowercase "v" of dynamic-filter-v3 and the
     * uppercase "V" used elsewhere must be kept exactly as written.
     */
    public static final String DYNAMIC_FILTER_V3 = "https://api.resale.example/V1.1/catalog/dynamic-filter-v3";
    /**
     * This filter path lives under dynamic-filter-v2 while DYNAMIC_FILTER_V3 lives under
     * dynamic-filter-v3. Neither string is a prefix of the other, so one cannot be derived from
     * the other by appending.
     */
    public static final String DYNAMIC_FILTER_SEARCH_IN_CATEGORIES = "https://api.resale.example/V1.1/catalog/dynamic-filter-v2/search-in-categories-data";
    /**
     * SEARCH_SUGGESTIONS ends in with-context and is a separate string from
     * SEARCH_REMAKE_SUGGESTIONS on the V3 path. The two cannot be swapped by changing only the
     * generation segment.
     */
    public static final String SEARCH_SUGGESTIONS = "https://api.resale.example/V1.1/search/suggestions/with-context";
    public static final String EMAIL_EXIST = "https://api.resale.example/V1.1/member/login/email-exist";
    public static final String USERNAME_EXIST = "https://api.resale.example/V1.1/member/username/exist";
    /**
     * The keyword delete and save constants differ only in their last segment under the V1.1
     * search/keyword path.
     */
    public static final String SEARCH_DELETE_KEYWORD = "https://api.resale.example/V1.1/search/keyword/delete";
    public static final String SEARCH_SAVE_KEYWORD = "https://api.resale.example/V1.1/search/keyword/save";
    public static final String SEARCH_PLACEHOLDERS = "https://api.resale.example/V1.1/search/suggestions/placeholders";
    public static final String SEARCH_PRODUCT = "https://api.resale.example/V1.1/search/product_V2";
    public static final String SEARCH_USER = "https://api.resale.example/V1.1/search/user";
    public static final String PERSONALISATION = "https://api.resale.example/V1.1/personalisation/listV2";
    public static final String PERSONALISATION_SAVE = "https://api.resale.example/V1.1/personalisation/save";
    /**
     * Social signups share the member/signup prefix with MEMBER_SIGNUP. SET_FACEBOOK_USERNAME
     * extends this constant's path by one segment, so a startsWith test against FACEBOOK_SIGNUP
     * also matches the username URL.
     */
    public static final String FACEBOOK_SIGNUP = "https://api.resale.example/V1.1/member/signup/facebook";
    public static final String SET_FACEBOOK_USERNAME = "https://api.resale.example/V1.1/member/signup/facebook/username";
    public static final String GOOGLE_SIGNUP = "https://api.resale.example/V1.1/member/signup/google";
    public static final String EXPLORE ="https://api.resale.example/V1.1/explore/V4";
    /**
     * WISHLIST is a string prefix of every WISHLIST_* constant, including the REMAKE ones, because
     * each of them continues the shop/wishlist path. Only WISHLIST is exactly the bare path.
     */
    public static final String WISHLIST = "https://api.resale.example/V1.1/shop/wishlist";
    public static final String CELEBRITY_FENRADEX = "https://api.resale.example/V1.1/profile/celebrity/list";
    public static final String ADD_TO_FAVORITES = "https://api.resale.example/V1.1/product/add/favorites";
    public static final String BUY = "https://api.resale.example/V1.1/shop/buy";
    public static final String WISHLIST_ADD = "https://api.resale.example/V1.1/shop/wishlist/add";
    /**
     * Successive versions of the same action differ only in a suffix on the last segment. For
     * example, add-and-go here and add-and-go-V3 in WISHLIST_REMAKE_ADD_AND_GO.
     */
    public static final String WISHLIST_ADD_AND_GO = "https://api.resale.example/V1.1/shop/wishlist/add-and-go";
    public static final String WISHLIST_SELLER_PRODUCT_LIST = "https://api.resale.example/V1.1/shop/wishlist/seller-product-list";
    public static final String WISHLIST_CREATE_BUNDLE = "https://api.resale.example/V1.1/shop/wishlist/create-bundle";
    public static final String WISHLIST_CREATE_PREMIUM_BASKET = "https://api.resale.example/V1.1/shop/wishlist/create-premium-basket";
    public static final String WISHLIST_SUGGESTIONS = "https://api.resale.example/V1.1/shop/wishlist/suggestions";
    public static final String WISHLIST_REMOVE = "https://api.resale.example/V1.1/shop/wishlist/remove";
    public static final String WISHLIST_COUNT = "https://api.resale.example/V1.1/shop/wishlist/count";
    /**
     * The payment host uses an api segment in place of a version segment. PAYMENT_BIN_CHECK is a
     * string prefix of PAYMENT_BIN_CHECK_BY_CARD_ID, so an exact comparison is needed to tell the
     * two apart.
     */
    public static final String PAYMENT_BIN_CHECK = "https://payment.resale.example/api/card/bin-check";
    public static final String PAYMENT_BIN_CHECK_BY_CARD_ID = "https://payment.resale.example/api/card/bin-check-by-card-id";
    public static final String PAYMENT_ORDER_DETAILS = "https://payment.resale.example/api/order-details";
    /**
     * PAYMENT_CHECKOUT is a prefix of PAYMENT_INITIATE_CHECKOUT, which appends an initiate segment
     * to the same path.
     */
    public static final String PAYMENT_CHECKOUT = "https://payment.resale.example/api/checkout";
    public static final String PAYMENT_INITIATE_CHECKOUT = "https://payment.resale.example/api/checkout/initiate";
    public static final String PAYMENT_BUY = "https://payment.resale.example/api/buy";
    /**
     * The chat host has neither a version nor an api segment. Its paths start directly at messages
     * or offer, and CHAT_CONVERSATION_LIST is the bare messages path that prefixes the other
     * message constants.
     */
    public static final String CHAT_REPLY_CONVERSATION = "https://chat.resale.example/messages/reply";
    /**
     * The three SMS verification steps share one prefix and differ only in the last segment:
     * start, send and verify.
     */
    public static final String SMS_VERIFICATION_START = "https://api.resale.example/V1.1/member/sms-verification/start";
    public static final String SMS_VERIFICATION_SEND = "https://api.resale.example/V1.1/member/sms-verification/send";
    public static final String SMS_VERIFICATION_VERIFY = "https://api.resale.example/V1.1/member/sms-verification/verify";
    public static final String CHAT_CONVERSATION_LIST = "https://chat.resale.example/messages";
    public static final String WHO_LIKED = "https://api.resale.example/V1.1/product/self/who-liked";
    public static final String OTP_SAVE_USERNAME = "https://api.resale.example/V1.1/member/otp/save-username";
    /**
     * AUTH_OTP_SEND is on the auth host, while OTP_SEND and OTP_VERIFY are on the api host under
     * V1.1. Similarly named constants therefore reach different services. MANAGE_LOGIN_KEY extends
     * this path by one segment.
     */
    public static final String AUTH_OTP_SEND = "https://auth.resale.example/otp/send";
    public static final String MANAGE_LOGIN_KEY = "https://auth.resale.example/otp/send/manage-login-key";
    public static final String OTP_VERIFY = "https://api.resale.example/V1.1/member/otp/verify";
    public static final String OTP_SEND = "https://api.resale.example/V1.1/member/otp/send";
    public static final String WISHLIST_FOR_SINGLE_GROUP = "https://api.resale.example/V1.1/shop/wishlist/single-group";
    public static final String WISHLIST_GET_BUNDLE_DETAILS = "https://api.resale.example/V1.1/shop/wishlist/bundle-details";
    /**
     * This URL and WHO_LIKED both sit under the V1.1 product/self path.
     */
    public static final String PRODUCT_OWNER_INFO_BOARD = "https://api.resale.example/V1.1/product/self/info-board";
    public static final String CAMPAIGN_LIST = "https://api.resale.example/V1.1/campaigns/list";
    public static final String CAMP_DETAILS = "https://api.resale.example/V1.1/campaigns/get-campaign-details";
    public static final String LIST_FEEDBACK_FORM = "https://api.resale.example/V1.1/member/feedback/form";
    public static final String ADD_USER_FEEDBACK = "https://api.resale.example/V1.1/member/feedback/add";
    /**
     * Closet promotion appears under three bases: the V3 path here, three V1.1 closet-promotion
     * paths, and CLOSET_PROMOTION_REMAKE on the payment host. These strings share no common prefix
     * across hosts.
     */
    public static final String CLOSET_PROMOTION = "https://api.resale.example/V3/closet-promotion";
    public static final String CHAT_NEW_MESSAGE_HEADER_INFO = "https://chat.resale.example/messages/new-conversation-header-info";
    public static final String CHAT_CREATE_NEW_CONVERSATION = "https://chat.resale.example/messages/create-new";
    public static final String SHOP_USE_COUPON = "https://api.resale.example/V1.1/shop/coupon/use";
    public static final String CHAT_COUNT_UNREADEDS = "https://chat.resale.example/messages/count-unreadeds";
    public static final String CHAT_CHECK_NEW_REPLIES = "https://chat.resale.example/messages/check-new-replies";
    public static final String CHAT_SOCKET_AUTH = "https://chat.resale.example/messages/socket-auth";
    public static final String CHAT_UPLOAD_IMAGE = "https://chat.resale.example/messages/upload/image";
    /**
     * The V1.1 boost constants use a singular product segment. The BOOST_REMAKE_* constants on the
     * payment host use a plural products segment, so the two families are not interchangeable by
     * changing the host alone.
     */
    public static final String BOOST_PRODUCT_ADD = "https://api.resale.example/V1.1/boost/product/add";
    public static final String BOOST_PRODUCT_REMOVE = "https://api.resale.example/V1.1/boost/product/remove";
    public static final String BOOST_PRODUCT_LIST = "https://api.resale.example/V1.1/boost/product/list";
    /**
     * The chat offer constants sit under the offer path rather than messages. Two of them, make
     * and accept, carry a -V2 suffix on the last segment, while new and decline do not.
     */
    public static final String CHAT_OFFER_NEW = "https://chat.resale.example/offer/new";
    public static final String CHAT_OFFER_MAKE = "https://chat.resale.example/offer/make-V2";
    public static final String CHAT_OFFER_DECLINE = "https://chat.resale.example/offer/decline";
    public static final String CHAT_OFFER_ACCEPT = "https://chat.resale.example/offer/accept-V2";
    public static final String CHAT_OPEN_CONVERSATION = "https://chat.resale.example/messages/chat-log-V2";
    public static final String BOOST_PAYMENT_SUMMARY = "https://api.resale.example/V1.1/boost/payment/summary";
    /**
     * The BUNDLE_* constants on this and the next three entries share the V1.1 bundle prefix.
     * BUNDLE_REMAKE_SUMMARY instead lives on the payment host.
     */
    public static final String BUNDLE_ADD_PRODUCT ="https://api.resale.example/V1.1/bundle/product/add";
    public static final String BUNDLE_PRODUCT_LIST ="https://api.resale.example/V1.1/bundle/product/list";
    public static final String BUNDLE_REMOVE_PRODUCT ="https://api.resale.example/V1.1/bundle/product/remove";
    public static final String BUNDLE_SUMMARY ="https://api.resale.example/V1.1/bundle/payment/summary";
    /**
     * WALLET_MY_WALLET is the bare shop/myWallet path and a prefix of every other WALLET_*
     * constant. The path uses camel case, such as myWallet and myExtracts, and must be written
     * exactly as shown.
     */
    public static final String WALLET_MY_WALLET = "https://api.resale.example/V1.1/shop/myWallet";
    public static final String WALLET_CASHOUT_CREATE = "https://api.resale.example/V1.1/shop/myWallet/cashout/create";
    public static final String WALLET_MY_EXTRACTS = "https://api.resale.example/V1.1/shop/myWallet/myExtracts";
    public static final String WALLET_FAST_PAY_ACCOUNT_CREATION = "https://api.resale.example/V1.1/shop/myWallet/fastPayBankAccountCreation";
    public static final String WALLET_IBAN_SAVE = "https://api.resale.example/V1.1/shop/myWallet/iban/save";
    public static final String WALLET_IBAN_RESEND_CODE = "https://api.resale.example/V1.1/shop/myWallet/iban/resend-code";
    public static final String WALLET_CASHOUT_DISPLAY = "https://api.resale.example/V1.1/shop/myWallet/cashout/display";
    public static final String WALLET_CASHOUT_CANCEL = "https://api.resale.example/V1.1/shop/myWallet/cashout/cancel";
    public static final String CHAT_POLICY = "https://chat.resale.example/messages/policy";
    /**
     * The FINANCE_* constants all sit under the V3 loan-comparison prefix. Below engagement, they
     * split into credit-card, bank-product and loan sub-paths.
     */
    public static final String FINANCE_ENGAGEMENT = "https://api.resale.example/V3/loan-comparison/engagement";
    public static final String FINANCE_CREDIT_CARDS = "https://api.resale.example/V3/loan-comparison/credit-card/list";
    public static final String FINANCE_CREDIT_DETAILS = "https://api.resale.example/V3/loan-comparison/credit-card/details";
    public static final String FINANCE_BANK_OFFERS = "https://api.resale.example/V3/loan-comparison/bank-product/list";
    public static final String FINANCE_LOANS = "https://api.resale.example/V3/loan-comparison/loan/list";
    public static final String FINANCE_LOAN_OPTIONS = "https://api.resale.example/V3/loan-comparison/loan/options";
    public static final String FINANCE_CREDIT_CALCULATE = "https://api.resale.example/V3/loan-comparison/loan/calculation-result";
    public static final String FINANCE_LOAN_DETAILS = "https://api.resale.example/V3/loan-comparison/loan/details";
    public static final String CHAT_DELETE_CONVERSATION = "https://chat.resale.example/messages/delete";
    public static final String CHAT_REPORT_CONVERSATION = "https://chat.resale.example/messages/report-conversation";
    public static final String BUNDLE_SETTINGS_SAVE = "https://api.resale.example/V1.1/bundle/settings/save";
    public static final String PRODUCT_LAST_VISITED = "https://api.resale.example/V1.1/product/feed/last-visited";
    public static final String PUBLISH_SUGGESTIONS_CATEGORIES = "https://api.resale.example/V1.1/search/publish-suggestions/categories";
    public static final String PUBLISH_SUGGESTIONS_BRANDS = "https://api.resale.example/V1.1/search/publish-suggestions/brands";
    public static final String PUBLISH_SUGGESTIONS_RELATED_BRANDS = "https://api.resale.example/V1.1/search/publish-suggestions/related-brands";
    /**
     * The listing host has no version or api segment. Its paths start at product, and upload,
     * update, image, search, price and moderation each form a sub-path.
     */
    public static final String PRODUCT_IMAGE_REMOVE = "https://listing.resale.example/product/image/remove";
    public static final String PRODUCT_UPLOAD_INITIAL_DATA = "https://listing.resale.example/product/upload/initial-data";
    /**
     * PRODUCT_UPLOAD is a string prefix of PRODUCT_UPLOAD_INITIAL_DATA, and the same holds for
     * PRODUCT_UPDATE and PRODUCT_UPDATE_INITIAL_DATA.
     */
    public static final String PRODUCT_UPLOAD = "https://listing.resale.example/product/upload";
    public static final String BUNDLE_GET_SETTINGS = "https://api.resale.example/V1.1/bundle/settings";
    public static final String IN_APP_MESSAGES = "https://api.resale.example/V3/in-app-messages";
    public static final String IN_APP_MESSAGES_ENGAGEMENT = "https://api.resale.example/V3/in-app-messages/engagement";
    /**
     * The publish host keeps its version as a suffix segment: PUBLISH_NEW and PUBLISH_UPDATE end
     * in V4, while the matching complete endpoints have no version.
     */
    public static final String PUBLISH_SIMILAR_SOLD_ITEMS = "https://publish.resale.example/tools/similar-sold-items";
    public static final String PUBLISH_CALCULATE_REVENUE = "https://publish.resale.example/tools/calculate-revunue";
    public static final String PUBLISH_NEW = "https://publish.resale.example/new/V4";
    public static final String PUBLISH_NEW_COMPLETE = "https://publish.resale.example/new/complete";
    /**
     * The deep-link and search-bar placeholder endpoints use the V3 generation, while
     * SEARCH_PLACEHOLDERS uses V1.1 under a different path.
     */
    public static final String DEEPLINK = "https://api.resale.example/V3/deep-link";
    public static final String SEARCH_BAR_PLACEHOLDERS = "https://api.resale.example/V3/search/search-bar/placeholders";
    public static final String PUBLISH_REMOVE_PERMANENT = "https://publish.resale.example/upload/remove/permanent";
    public static final String PUBLISH_REMOVE_TEMPORARY = "https://publish.resale.example/upload/remove/temporary";
    public static final String ADD_FEEDBACK_V2 = "https://api.resale.example/V1.1/member/feedback/add-V2";
    public static final String WISHLIST_REMAKE_ADD_AND_GO = "https://api.resale.example/V1.1/shop/wishlist/add-and-go-V3";
    public static final String WISHLIST_REMAKE_CREATE_BUNDLE = "https://api.resale.example/V1.1/shop/wishlist/create-bundle-V2";
    public static final String WISHLIST_REMAKE = "https://api.resale.example/V1.1/shop/wishlist/V3";
    public static final String WISHLIST_REMAKE_FOR_SINGLE_GROUP = "https://api.resale.example/V1.1/shop/wishlist/single-group-V3";
    /**
     * The PROFILE_REMAKE_* names do not share one base. Pre-profile sits under V1.1 profileV2,
     * most entries sit under V3 profile-legacy, the review, listings, shopping and favorites
     * entries sit under V3 profile, and the avatar upload sits on the storageservices host.
     */
    public static final String PROFILE_REMAKE_PRE_PROFILE = "https://api.resale.example/V1.1/profileV2/pre-profile";
    public static final String PROFILE_REMAKE_DETAILS = "https://api.resale.example/V3/profile-legacy/details";
    public static final String PROFILE_REMAKE_REVIEWS_LIST = "https://api.resale.example/V3/profile/review/list";
    public static final String PROFILE_REMAKE_PRODUCTS_LISTINGS = "https://api.resale.example/V3/profile/listings";
    public static final String PROFILE_REMAKE_PRODUCTS_SHOPPING = "https://api.resale.example/V3/profile/shopping";
    public static final String PROFILE_REMAKE_PRODUCTS_FAVORITES = "https://api.resale.example/V3/profile/favorites";
    /**
     * Token renewal sits on the auth host next to the OTP send paths, not on the api host.
     */
    public static final String AUTH_REFRESH_TOKEN = "https://auth.resale.example/token/renew";
    public static final String PROFILE_REMAKE_FILTER = "https://api.resale.example/V3/profile-legacy/filter";
    /**
     * PROFILE_REMAKE_FOLLOW is the bare follow path. The is-following, search, remove-follower and
     * list constants each extend it by one segment.
     */
    public static final String PROFILE_REMAKE_CHECK_FOLLOW = "https://api.resale.example/V3/profile-legacy/follow/is-following";
    public static final String PROFILE_REMAKE_FOLLOW = "https://api.resale.example/V3/profile-legacy/follow";
    public static final String PROFILE_REMAKE_FOLLOW_SEARCH = "https://api.resale.example/V3/profile-legacy/follow/search";
    public static final String PROFILE_REMAKE_REMOVE_FOLLOWER = "https://api.resale.example/V3/profile-legacy/follow/remove-follower";
    public static final String PROFILE_REMAKE_PRODUCT_PIN = "https://api.resale.example/V3/profile-legacy/product/pin";
    /**
     * PROFILE_REMAKE_PRODUCT_RENEW is a prefix of PROFILE_REMAKE_PRODUCT_RENEW_ALL, which appends
     * an all segment.
     */
    public static final String PROFILE_REMAKE_PRODUCT_RENEW = "https://api.resale.example/V3/profile-legacy/product/renew";
    public static final String PROFILE_REMAKE_PRODUCT_RENEW_ALL = "https://api.resale.example/V3/profile-legacy/product/renew/all";
    public static final String PROFILE_REMAKE_PRODUCT_UPDATE_VISIBILITY = "https://api.resale.example/V3/profile-legacy/product/update-visibility";
    public static final String PROFILE_REMAKE_REVIEW_REPLY = "https://api.resale.example/V3/profile-legacy/review/reply";
    public static final String PROFILE_REMAKE_REPORT= "https://api.resale.example/V3/profile-legacy/report";
    public static final String PROFILE_REMAKE_EDIT_DETAILS= "https://api.resale.example/V3/profile-legacy/edit";
    /**
     * Storageservices paths are not uniform: this one carries V1.1, while ORDER_REFUND_UPLOAD and
     * HELP_CENTER_CHAT_UPLOAD_IMAGE have no version segment.
     */
    public static final String PROFILE_REMAKE_UPLOAD_AVATAR ="https://storageservices.resale.example/V1.1/profile/upload/avatar";
    public static final String PROFILE_REMAKE_FOLLOW_LIST= "https://api.resale.example/V3/profile-legacy/follow/list";
    /**
     * PRODUCT_SEARCH_BRANDS is a prefix of PRODUCT_SEARCH_BRANDS_POPULAR, which adds a popular
     * segment.
     */
    public static final String PRODUCT_SEARCH_BRANDS_POPULAR = "https://listing.resale.example/product/search/brands/popular";
    public static final String PRODUCT_SEARCH_BRANDS = "https://listing.resale.example/product/search/brands";
    public static final String PRODUCT_SEARCH_SUBCATS = "https://listing.resale.example/product/search/sub-cats";
    public static final String SETTINGS_VACATION_MODE = "https://api.resale.example/V3/settings/vacation-mode";
    public static final String GET_DEVICE_IP= "https://api.resale.example/V1.1/device/ip";
    public static final String PUSH_NOTIFICATION_ENGAGEMENT = "https://api.resale.example/V3/push-notification/engagement";
    /**
     * ESTIMATOR_REVENUE is the bare revenue-estimator path, and ESTIMATOR_SELLER_STATS extends it
     * by one segment.
     */
    public static final String ESTIMATOR_SELLER_STATS = "https://api.resale.example/V3/revenue-estimator/seller-stats";
    public static final String ESTIMATOR_REVENUE = "https://api.resale.example/V3/revenue-estimator";
    public static final String PRODUCT_IMAGE_MODERATION = "https://listing.resale.example/product/image/moderation";
    public static final String MAIN_FEED_PREMIUM = "https://api.resale.example/V3/main-feed/premium";
    public static final String MAIN_FEED_RECOMMENDATIONS = "https://api.resale.example/V3/main-feed/recommendations";
    public static final String PRODUCT_DETAILS = "https://api.resale.example/V3/products/details";
    public static final String PRODUCT_UPLOAD_IMAGE = "https://listing.resale.example/product/image/upload";
    public static final String CLOSET_PROMOTION_SAVE= "https://api.resale.example/V1.1/closet-promotion/save-impression";
    public static final String CLOSET_PROMOTION_LIST= "https://api.resale.example/V1.1/closet-promotion/list";
    public static final String CLOSET_PROMOTION_START= "https://api.resale.example/V1.1/closet-promotion/start";
    public static final String SIMILAR_PRODUCTS_IMAGE= "https://api.resale.example/V3/search/similar-products/image";
    /**
     * SEARCH_REMAKE_* constants sit under V3 search. Each recent constant extends its suggestions
     * or users path, and add and remove extend recent by one further segment.
     */
    public static final String SEARCH_REMAKE_SUGGESTIONS = "https://api.resale.example/V3/search/suggestions";
    public static final String SEARCH_REMAKE_EXPLORE = "https://api.resale.example/V3/search/explore";
    public static final String SEARCH_CATEGORY_PROPOSAL= "https://api.resale.example/V3/search/category/proposal";
    public static final String SEARCH_REMAKE_PRODUCTS= "https://api.resale.example/V3/search/products";
    public static final String SEARCH_REMAKE_BRANDS= "https://api.resale.example/V3/search/brands";
    public static final String SEARCH_REMAKE_BRANDS_PROPOSAL= "https://api.resale.example/V3/search/brands/proposal";
    public static final String SEARCH_REMAKE_USERS= "https://api.resale.example/V3/search/users";
    public static final String SEARCH_REMAKE_SUGGESTIONS_RECENT= "https://api.resale.example/V3/search/suggestions/recent";
    public static final String SEARCH_REMAKE_SUGGESTIONS_RECENT_REMOVE= "https://api.resale.example/V3/search/suggestions/recent/remove";
    public static final String SEARCH_REMAKE_SUGGESTIONS_RECENT_ADD= "https://api.resale.example/V3/search/suggestions/recent/add";
    public static final String SEARCH_REMAKE_USERS_RECENT= "https://api.resale.example/V3/search/users/recent";
    public static final String SEARCH_REMAKE_USERS_RECENT_REMOVE= "https://api.resale.example/V3/search/users/recent/remove";
    public static final String SEARCH_REMAKE_USERS_RECENT_ADD= "https://api.resale.example/V3/search/users/recent/add";
    /**
     * SEARCH_REMAKE_FILTERS is on the V3 search path and is a different string from the dynamic
     * filter constants on the V1.1 catalog path.
     */
    public static final String SEARCH_REMAKE_FILTERS="https://api.resale.example/V3/search/filters";
    public static final String ORDER_REFUND_UPLOAD = "https://storageservices.resale.example/order-refund-upload";
    public static final String BOOST_ADD_AND_BUY= "https://api.resale.example/V1.1/boost/product/add-and-buy";
    public static final String PRODUCT_UPDATE_INITIAL_DATA= "https://listing.resale.example/product/update/initial-data";
    public static final String PRODUCT_UPDATE= "https://listing.resale.example/product/update";
    /**
     * The premium basket summary sits on the payment host, while WISHLIST_CREATE_PREMIUM_BASKET
     * sits on the api host.
     */
    public static final String PREMIUM_BASKET_SUMMARY= "https://payment.resale.example/api/premium-basket/summary";
    public static final String PUBLISH_UPLOAD_NEW_IMAGE= "https://publish.resale.example/upload/new";
    public static final String PUBLISH_UPDATE= "https://publish.resale.example/update/V4";
    public static final String PUBLISH_UPDATE_COMPLETE= "https://publish.resale.example/update/complete";
    public static final String PUBLISH_REMOVE= "https://publish.resale.example/remove";
    /**
     * The recycle certificate lives under V1.1 profile, alongside the premium-panel constants.
     */
    public static final String PROFILE_CERTIFICATE= "https://api.resale.example/V1.1/profile/recycle-certificate";
    public static final String PRODUCT_PRICE_REVENUE= "https://listing.resale.example/product/price/revenue";
    public static final String PRODUCT_PRICE_SIMILAR_SOLD_ITEMS= "https://listing.resale.example/product/price/similar-sold-items";
    public static final String PRODUCT_PRICE_RECOMMENDED= "https://listing.resale.example/product/price/recommended";
    public static final String PRODUCT_MODERATION_APPEAL_REJECTION="https://listing.resale.example/product/moderation/appeal-rejection";
    public static final String PRODUCT_REMOVE =  "https://listing.resale.example/product/remove";
     /**
      * PREMIUM is the bare premium-panel path and a prefix of every other premium-panel constant
      * here, including the private product base.
      */
     public static final String PREMIUM = "https://api.resale.example/V1.1/profile/premium-panel";
    public static final String PREMIUM_PACKET_DETAILS = "https://api.resale.example/V1.1/profile/premium-panel/package-details";
    public static final String PREMIUM_PACKET_ITEM_UPDATE_PRICE = "https://api.resale.example/V1.1/profile/premium-panel/update/price";
    /**
     * This base is private and is used only to build the two status URLs on the next lines.
     * Concatenating string constants is itself a constant expression, so those two fields are also
     * compile-time constants.
     */
    private static final String PREMIUM_FILTERED_PRODUCTS="https://api.resale.example/V1.1/profile/premium-panel/my-store-products";
    /**
     * Appending the query fixes the status in the URL. This value ends in
     * my-store-products?status=ON_LISTING, so any extra parameter a caller adds must start with an
     * ampersand, not a second question mark.
     */
    public static final String PREMIUM_FILTERED_PRODUCTS_ON_LISTING= PREMIUM_FILTERED_PRODUCTS+"?status=ON_LISTING";
    /**
     * Built the same way with status=SOLD. This and the previous field are the only constants in
     * the class that already contain a query string.
     */
    public static final String PREMIUM_FILTERED_PRODUCTS_SOLD= PREMIUM_FILTERED_PRODUCTS+"?status=SOLD";
    public static final String PREMIUM_SUPPORT_CODE= "https://api.resale.example/V1.1/profile/premium-panel/get-support-code";
    /**
     * The send-packet form steps share the premium-panel form prefix and differ only in the last
     * segment: create, complete, display and send-sms.
     */
    public static final String PREMIUM_SEND_PACKET_FORM_CREATE= "https://api.resale.example/V1.1/profile/premium-panel/form/create";
    public static final String PREMIUM_SEND_PACKET_FORM_COMPLETE= "https://api.resale.example/V1.1/profile/premium-panel/form/complete";
    public static final String PREMIUM_SEND_PACKET_FORM_DISPLAY= "https://api.resale.example/V1.1/profile/premium-panel/form/display";
    public static final String PREMIUM_SEND_PACKET_FORM_SEND_SMS= "https://api.resale.example/V1.1/profile/premium-panel/form/send-sms";
    /**
     * SETTINGS_BLOCK_USER is a prefix of SETTINGS_CHECK_USER_BLOCKED and
     * SETTINGS_BLOCKED_USER_LIST.
     */
    public static final String SETTINGS_BLOCK_USER = "https://api.resale.example/V3/settings/block-user";
    public static final String SETTINGS_WITHDRAWAL = "https://api.resale.example/V3/settings/withdrawal";
    public static final String SETTINGS_PASSIVATE = "https://api.resale.example/V3/settings/account-passivation/passivate";
    public static final String SETTINGS_DONATIONS = "https://api.resale.example/V3/settings/donations";
    public static final String SETTINGS_CITY = "https://api.resale.example/V3/settings/city";
    public static final String SETTINGS_CHECK_USER_BLOCKED = "https://api.resale.example/V3/settings/block-user/is-blocked";
    public static final String SETTINGS_BUNDLE_DISCOUNT = "https://api.resale.example/V3/settings/bundle";
    public static final String SETTINGS_BLOCKED_USER_LIST = "https://api.resale.example/V3/settings/block-user/list";
    /**
     * Most settings update URLs are the matching read URL with an update segment appended. For
     * example, SETTINGS_CITY followed by a slash and update equals SETTINGS_UPDATE_CITY. An update
     * constant is therefore a string prefix match for its read constant's path.
     */
    public static final String SETTINGS_UPDATE_VACATION_MODE = "https://api.resale.example/V3/settings/vacation-mode/update";
    public static final String SETTINGS_UPDATE_WITHDRAWAL = "https://api.resale.example/V3/settings/withdrawal/update";
    public static final String SETTINGS_UPDATE_PRIVACY = "https://api.resale.example/V3/settings/privacy/update";
    public static final String SETTINGS_UPDATE_PASSWORD = "https://api.resale.example/V3/settings/password/update";
    public static final String SETTINGS_UPDATE_EMAIL = "https://api.resale.example/V3/settings/email/update";
    public static final String SETTINGS_UPDATE_DONATIONS = "https://api.resale.example/V3/settings/donations/update";
    public static final String SETTINGS_UPDATE_CITY = "https://api.resale.example/V3/settings/city/update";
    public static final String SETTINGS_UPDATE_DELIVERY_ADDRESS = "https://api.resale.example/V3/settings/delivery-address/update";
    public static final String SETTINGS_UPDATE_BILLING_ADDRESS = "https://api.resale.example/V3/settings/billing-address/update";
    public static final String SETTINGS_UPDATE_USERNAME = "https://api.resale.example/V3/settings/username/update";
    public static final String SETTINGS_UPDATE_REAL_NAME = "https://api.resale.example/V3/settings/member-real-name/update";
    public static final String SETTINGS_UPDATE_BIO = "https://api.resale.example/V3/settings/bio/update";
    public static final String SETTINGS_WITHDRAWAL_PRE_VALIDATION = "https://api.resale.example/V3/settings/withdrawal/pre-validation";
    public static final String SETTINGS_UPDATE_BUNDLE_DISCOUNT = "https://api.resale.example/V3/settings/bundle/update";
    public static final String SETTINGS_PRIVACY = "https://api.resale.example/V3/settings/privacy";
    public static final String SETTINGS_PERSONAL_INFO = "https://api.resale.example/V3/settings/personal-info";
    public static final String SETTINGS_EMAIL_AVAILABLE = "https://api.resale.example/V3/settings/email/available";
    public static final String SETTINGS_AI_UPDATE = "https://api.resale.example/V3/settings/ai/update";
    public static final String SETTINGS_AI = "https://api.resale.example/V3/settings/ai";
    public static final String SETTINGS_ACCOUNT_PASSIVATION_REASONS = "https://api.resale.example/V3/settings/account-passivation";
    public static final String SETTINGS_USERNAME_AVAILABLE = "https://api.resale.example/V3/settings/username/available";
    public static final String SETTINGS_BILLING_ADDRESS = "https://api.resale.example/V3/settings/billing-address";
    public static final String SETTINGS_EMAIL = "https://api.resale.example/V3/settings/email";
    public static final String SETTINGS_DELIVERY_ADDRESS = "https://api.resale.example/V3/settings/delivery-address";
    /**
     * SETTINGS is the bare V3 settings path and a string prefix of every other SETTINGS_*
     * constant. A startsWith test against it matches them all.
     */
    public static final String SETTINGS = "https://api.resale.example/V3/settings";
    /**
     * The verify URL extends this path by one segment under the V3 seller-verification prefix.
     */
    public static final String SELLER_VERIFICATION_E_DEVLET = "https://api.resale.example/V3/seller-verification/e-devlet";
    public static final String SELLER_VERIFICATION_E_DEVLET_VERIFY = "https://api.resale.example/V3/seller-verification/e-devlet/verify";
    /**
     * ORDER_REMAKE_* constants sit under the payment host's api/order path. The ORDER_LEGACY_*
     * constants sit under api/order-legacy, and because order-legacy does not start with a slash
     * after order, neither family is a path prefix of the other.
     */
    public static final String ORDER_REMAKE_SHIPPING_OPTIONS = "https://payment.resale.example/api/order/shipping/options";
    /**
     * BUNDLE_START sits among the order constants but points at the api host's V1.1 bundle path.
     */
    public static final String BUNDLE_START = "https://api.resale.example/V1.1/bundle/start";
    public static final String ORDER_REMAKE_SUMMARY_DETAILS = "https://payment.resale.example/api/order/summary/details";
    public static final String ORDER_LEGACY_UPDATE_ADDRESS = "https://payment.resale.example/api/order-legacy/address/update";
    public static final String ORDER_REMAKE_SHIPPING_CREATE = "https://payment.resale.example/api/order/shipping/create";
    public static final String ORDER_REMAKE_SHIPPING_DETAILS = "https://payment.resale.example/api/order/shipping/details";
    public static final String ORDER_REMAKE_CALCULATE_SIZE = "https://payment.resale.example/api/order/shipping/calculate-size";
    /**
     * This URL extends ORDER_REMAKE_CALCULATE_SIZE with a default segment, so the size URL is a
     * string prefix of it.
     */
    public static final String ORDER_REMAKE_CALCULATE_DEFAULT = "https://payment.resale.example/api/order/shipping/calculate-size/default";
    /**
     * Unlike the other ORDER_LEGACY_* constants, this one is on the api host under V1.1 rather
     * than on the payment host.
     */
    public static final String ORDER_LEGACY_DISPLAY_SHIPPING_CODE= "https://api.resale.example/V1.1/order-legacy/shipping/display-code";
    public static final String ORDER_LEGACY_SHIPPING_CANCEL= "https://payment.resale.example/api/order-legacy/shipping/cancel";
    public static final String ORDER_LEGACY_SHIPPING_EXTEND_EXPIRE= "https://payment.resale.example/api/order-legacy/shipping/extend-expire";
    public static final String ORDER_LEGACY_SUMMARY_CANCEL= "https://payment.resale.example/api/order-legacy/summary/cancel";
    public static final String ORDER_LEGACY_SHIPPING_OPTIONS = "https://payment.resale.example/api/order-legacy/shipping/options";
    public static final String ORDER_LEGACY_REFUND_FORM = "https://payment.resale.example/api/order-legacy/refund/form";
    public static final String ORDER_LEGACY_REFUND_ACCEPT_REQUEST= "https://payment.resale.example/api/order-legacy/refund/accept-request";
    public static final String ORDER_LEGACY_CANCEL_REVIEW = "https://payment.resale.example/api/order-legacy/cancel/review";
    public static final String ORDER_LEGACY_CANCEL_CANCEL_REQUEST= "https://payment.resale.example/api/order-legacy/cancel/cancel-request";
    public static final String ORDER_LEGACY_CREATE_CANCEL_REQUEST= "https://payment.resale.example/api/order-legacy/cancel/create-request";
    public static final String ORDER_LEGACY_CANCEL_ORDER= "https://payment.resale.example/api/order-legacy/cancel/order";
    public static final String ORDER_LEGACY_REFUND_REVIEW= "https://payment.resale.example/api/order-legacy/refund/review";
    public static final String ORDER_LEGACY_REFUND_CREATE_REQUEST= "https://payment.resale.example/api/order-legacy/refund/create-request";
    public static final String ORDER_LEGACY_REFUND_REFUSE_REQUEST= "https://payment.resale.example/api/order-legacy/refund/refuse-request-v2";
    public static final String ORDER_LEGACY_CANCEL_FORM= "https://payment.resale.example/api/order-legacy/cancel/form";
    public static final String ORDER_LEGACY_REFUND_CANCEL_REQUEST= "https://payment.resale.example/api/order-legacy/refund/cancel-request";
    public static final String ORDER_LEGACY_SUMMARY_ORDER= "https://payment.resale.example/api/order-legacy/summary/order";
    public static final String ORDER_LEGACY_SUMMARY_REFUND = "https://payment.resale.example/api/order-legacy/summary/refund";
    public static final String ORDER_LEGACY_COMPLETE = "https://payment.resale.example/api/order-legacy/complete";
    public static final String ORDER_LEGACY_DISPLAY_ADDRESS = "https://payment.resale.example/api/order-legacy/address/display";
    public static final String ORDER_LEGACY_REFUND_COMPLETE = "https://payment.resale.example/api/order-legacy/refund/complete";
    public static final String ORDER_LEGACY_REVIEW_SELLER = "https://payment.resale.example/api/order-legacy/review-seller";
    public static final String ORDER_LEGACY_LIST = "https://payment.resale.example/api/order-legacy/list";
    public static final String ORDER_LEGACY_DETAILS = "https://payment.resale.example/api/order-legacy/details";
    public static final String ORDER_LEGACY_SHIPPING_CREATE= "https://payment.resale.example/api/order-legacy/shipping/create";
    public static final String ORDER_LEGACY_SHIPPING_REMINDER= "https://payment.resale.example/api/order-legacy/shipping/reminder";
    public static final String ORDER_LEGACY_SHIPPING_TRACKING= "https://payment.resale.example/api/order-legacy/shipping/prepare-tracking-url";
    /**
     * The coupon list is on the payment host, while SHOP_USE_COUPON is on the api host under V1.1.
     */
    public static final String COUPON_LIST= "https://payment.resale.example/api/coupon/list";
    /**
     * Despite the ORDER prefix, this URL is on the chat host under the messages path.
     */
    public static final String ORDER_FIND_CONVERSATION= "https://chat.resale.example/messages/find-order-conversation";
    public static final String BOOST_REMAKE_REMOVE_PRODUCT= "https://payment.resale.example/api/boost/products/remove";
    public static final String BOOST_REMAKE_PRODUCT_LIST= "https://payment.resale.example/api/boost/products";
    public static final String BOOST_REMAKE_ADD_PRODUCT= "https://payment.resale.example/api/boost/products/add";
    public static final String BOOST_REMAKE_SHOW_POPUP= "https://payment.resale.example/api/boost/show-popup";
    /**
     * BUNDLE_REMAKE_SUMMARY and BOOST_REMAKE_SUMMARY are payment-host counterparts of
     * BUNDLE_SUMMARY and BOOST_PAYMENT_SUMMARY on the api host.
     */
    public static final String BUNDLE_REMAKE_SUMMARY= "https://payment.resale.example/api/bundle/summary";
    public static final String BOOST_REMAKE_SUMMARY= "https://payment.resale.example/api/boost/summary";
    /**
     * The four statistics constants share the payment host's boost statistics prefix and differ
     * only in the last segment.
     */
    public static final String BOOST_REMAKE_STATISTICS_VIEWS= "https://payment.resale.example/api/boost/statistics/views";
    public static final String BOOST_REMAKE_STATISTICS_OVERVIEW= "https://payment.resale.example/api/boost/statistics/overview";
    public static final String BOOST_REMAKE_STATISTICS_DETAILS= "https://payment.resale.example/api/boost/statistics/details";
    public static final String BOOST_REMAKE_STATISTICS_LISTING= "https://payment.resale.example/api/boost/statistics/listings";
    public static final String BOOST_REMAKE_INFO= "https://payment.resale.example/api/boost/info";
    public static final String CHAT_SEND_ALL_INTERESTEDS= "https://chat.resale.example/offer/send-all-interesteds";
    public static final String CLOSET_PROMOTION_REMAKE= "https://payment.resale.example/api/closet-promotion";
    /**
     * BOOST_REMAKE_PRODUCT_LIST is the bare products path and a prefix of the single, add and
     * remove constants.
     */
    public static final String BOOST_REMAKE_SINGLE_PRODUCT= "https://payment.resale.example/api/boost/products/single";
    public static final String BOOST_METRICS= "https://api.resale.example/V1.1/boost/metrics";
    public static final String PAYMENT_REMOVE_CARD= "https://payment.resale.example/api/card/remove";
    /**
     * HELP_CENTER is a string prefix of every HELP_CENTER_* constant except
     * HELP_CENTER_CHAT_UPLOAD_IMAGE, which sits on the storageservices host.
     */
    public static final String HELP_CENTER_CHAT_NEW_CONVERSATION = "https://api.resale.example/V1.1/help/chat/conversation/new";
    public static final String HELP_CENTER = "https://api.resale.example/V1.1/help";
    public static final String HELP_CENTER_SEARCH_SUGGESTIONS = "https://api.resale.example/V1.1/help/search/suggestions";
    public static final String HELP_CENTER_SEARCH = "https://api.resale.example/V1.1/help/search";
    public static final String HELP_CENTER_TOPIC_LIST = "https://api.resale.example/V1.1/help/topic/list";
    public static final String HELP_CENTER_CHAT_WORKING_HOURS = "https://api.resale.example/V1.1/help/chat/agent/working-hours";
    public static final String HELP_CENTER_CHAT_CONVERSATION_LIST = "https://api.resale.example/V1.1/help/chat/conversation/list";
    /**
     * Agent actions sit under the help chat agent path, while HELP_CENTER_CHAT_START and
     * HELP_CENTER_CHAT_BOT_MOVE sit under the help chat bot path.
     */
    public static final String HELP_CENTER_CHAT_CHECK_NEW_REPLY = "https://api.resale.example/V1.1/help/chat/agent/check-new-reply";
    public static final String HELP_CENTER_CHAT_CONNECT_AGENT = "https://api.resale.example/V1.1/help/chat/agent/connect";
    public static final String HELP_CENTER_CHAT_REPLY = "https://api.resale.example/V1.1/help/chat/agent/reply";
    public static final String HELP_CENTER_CHAT_CONVERSATION = "https://api.resale.example/V1.1/help/chat/conversation";
    public static final String HELP_CENTER_CHAT_CONVERSATION_REVIEW = "https://api.resale.example/V1.1/help/chat/conversation/review";
    public static final String HELP_CENTER_CHAT_START = "https://api.resale.example/V1.1/help/chat/bot/start";
    public static final String HELP_CENTER_CHAT_BOT_MOVE = "https://api.resale.example/V1.1/help/chat/bot/move";
    public static final String HELP_CENTER_CHAT_UPLOAD_IMAGE = "https://storageservices.resale.example/chat-support-image-upload";
    /**
     * BUNDLE_ITEMS shares the V1.1 bundle prefix with the other bundle constants.
     */
    public static final String BUNDLE_ITEMS = "https://api.resale.example/V1.1/bundle/items";
    /**
     * This path uses a services segment after the host instead of a V1.1 or V3 version segment.
     */
    public static final String ANNOUNCEMENTS = "https://api.resale.example/services/announcement/check/popup";

}

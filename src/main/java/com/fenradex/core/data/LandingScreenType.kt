/*
 * Enumerates the screens the app can be sent to when it opens. NONE marks that no target is set,
 * and isNone tests for it.
 */
package com.fenradex.core.data

enum class LandingScreenType {
    /**
     * Each ordinal follows declaration order, so inserting a constant shifts the ordinals of every
     * constant after it.
     */
    NONE,
    HOME,
    ADD_ITEM,
    NEW_PRODUCT,
    PREMIUM_DASHBOARD,
    PERSONALISATION,
    NOTIFICATIONS,
    REVIEWS,
    PROFILE,
    BLOCKED_ACCOUNTS,
    BOOSTS,
    CLOSET_PROMOTIONS,
    CELEBRITY_LIST,

    //Messaging
    MESSAGES,
    CHAT_LOG,
    FAVORITES,
    WISHLIST,

    //Orders
    ORDERS,
    ORDER_DETAILS,

    //Products
    PRODUCT,
    UPDATE_PRODUCT,

    //Campaigns
    CAMPAIGN,

    //Categories
    CATEGORY,
    SUB_CATEGORY,

    //Payment
    CASHOUT_HISTORY,
    WALLET_HISTORY,
    WEBVIEW,
    HELP,
    HELP_CONVERSATION,
    NEW_HELP_CONVERSATION,
    SETTINGS,
    PERSONAL_INFO_SETTINGS,
    PASSWORD_SETTINGS,
    ADDRESS_SETTINGS,
    IBAN_SETTINGS,
    BUNDLE_SETTINGS,
    LOCATION_SETTINGS,
    PERSONALIZATION_SETTINGS,
    VACATION_SETTINGS,
    DONATION_SETTINGS,
    PRIVACY_SETTINGS,
    FEEDBACK,

    //Search
    SEARCH,
    NEW_SEARCH,
    IMAGE_SEARCH,

    //Revenue estimator
    REVENUE_ESTIMATOR,

    //Others
    SELLER_VERIFICATION,
    LOAN_COMPARISON,
    COUPONS;

    val isNone: Boolean
        get() = this == NONE
}

/*
 * Destinations a notification can name through its opens field. The adapter does not read any of
 * these values.
 */
package com.fenradex.model.notifications

enum class NotificationListOpens {
    NONE,
    PROFILE,
    PRODUCT,
    ORDER_DETAILS,
    ORDERS,
    MESSAGES,
    CHAT_LOG,
    FAVORITES,
    UPLOAD_NEW_ITEM,
    EDIT_ITEM,
    WISHLIST,
    BUNDLE_SETTINGS,
    PERSONALISATION_SETTINGS,
    HOME,
    CAMPAIGN,
    WEBVIEW,
    CELEBRITIES,
    RECYCLE_CERTIFITACE,
    BOOSTS,
    PRE_PROFILE
}

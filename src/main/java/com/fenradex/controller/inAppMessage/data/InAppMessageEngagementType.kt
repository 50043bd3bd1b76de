/*
 * Kinds of engagement with an in-app message, such as shows, offers and product visits.
 */
package com.fenradex.controller.inAppMessage.data

enum class InAppMessageEngagementType
{
    SHOW,
    PAYMENT_ATTEMPT,

    LIST_SCROLL,
    PRODUCT_VISIT,
    PRODUCT_LIKE,

    OFFER_DISMISS,
    OFFER_ACCEPT,
    OFFER_DENY,
    OFFER_SEND,
    OPEN_CONVERSATION,
    OPEN_UPDATE_PRICE,

    SEND_OFFERS_TO_ALL_LIKERS
}

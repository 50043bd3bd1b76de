/*
 * Models a server reply that lists in-app messages and the data each one carries: an announcement,
 * a product list, offers, listing advice or a pointer to an app screen. Each message holds its id,
 * a messageType enum and a set of optional payload fields, and nothing in these types makes the
 * filled payload agree with the type. Most nested classes use @Parcelize, which generates their
 * Parcelable code so they can be passed through Bundles or Intents. The enums close the set of
 * layouts, button styles and button actions that callers must handle.
 */
package com.fenradex.controller.inAppMessage.data

import android.os.Parcelable
import com.fenradex.core.data.LandingScreenResponse
import com.fenradex.model.core.product.Product
import kotlinx.parcelize.Parcelize

data class InAppMessageListResponse(
    val messages: List<InAppMessageItem>
) {
    /**
     * Only inAppMessageId and messageType are required. All five payload fields default to null,
     * so a reader should pick the field named after messageType and still handle null, since no
     * check here ties the two together.
     */
    data class InAppMessageItem(
        val inAppMessageId: Long,
        val messageType: InAppMessageMessageType,
        val announcement: AnnouncementItem? = null,
        val productList: ProductListItem? = null,
        val offerList: OfferListItem? = null,
        val appScreen: AppScreenItem? = null,
        val listingAdvices: ListingAdvicesItem? = null
    ) {

        @Parcelize
        data class AnnouncementItem(
            val type: AnnouncementType,
            val title: String? = null,
            val subTitle: String? = null,
            val imageUrl: String,
            val targetScreen: LandingScreenResponse? = null,
            val primaryButton: AnnouncementButtonItem? = null,
            val secondaryButton: AnnouncementButtonItem? = null,
        ) : Parcelable

        data class AppScreenItem(
            val type: AppScreenType
        )

        @Parcelize
        data class ProductListItem(
            val type: ProductListType,
            val title: String,
            val subTitle: String? = null,
            val cardImageUrl: String? = null,
            val items: List<Product>? = null
        ) : Parcelable

        @Parcelize
        data class OfferListItem(
            val type: OfferListType,
            val title: String,
            val subTitle: String? = null,
            val serverTime: String? = null,
            val items: List<AppMessageOfferItem>? = null
        ) : Parcelable

        @Parcelize
        data class ListingAdvicesItem(
            val type: ListingAdvicesType,
            val title: String,
            val subTitle: String? = null,
            val items: List<AppMessageListingAdvicesItem>? = null
        ) : Parcelable
    }

    @Parcelize
    data class AnnouncementButtonItem(
        val text: String,
        val style: AnnouncementButtonStyleItem,
        val targetScreen: LandingScreenResponse
    ): Parcelable

    /**
     * colorType names the style to use, yet the solid and gradient colour fields are nullable and
     * may all be absent together; textColor is the only colour that is always present.
     */
    @Parcelize
    data class AnnouncementButtonStyleItem(
        val colorType: AnnouncementButtonColorType,
        val solidColor: String?,
        val gradientStartColor: String?,
        val gradientEndColor: String?,
        val strokeColor: String?,
        val textColor: String,
        val underline: Boolean? = null
    ) : Parcelable {

        /**
         * && binds tighter than ||, so this is true either when all three fill colours are null or
         * when underline is true; for example, solidColor "#fff" with underline null gives false,
         * while the same solidColor with underline true gives true.
         */
        val shouldHaveMarginTop: Boolean
            get() = solidColor == null && gradientStartColor == null && gradientEndColor == null || underline == true
    }

    /**
     * Each constant shares its name with one payload field of InAppMessageItem, for example
     * OFFER_LIST with offerList and APP_SCREEN with appScreen.
     */
    enum class InAppMessageMessageType {
        ANNOUNCEMENT,
        PRODUCT_LIST,
        OFFER_LIST,
        APP_SCREEN,
        LISTING_ADVICES
    }

    @Parcelize
    data class AppMessageOfferItem(
        val offerId: String,
        val conversationId: String,
        val partnerUid: String,
        val pid: Int,
        val puid: Int,
        val productImageUrl: String,
        val productOwnerAvatar: String,
        val username: String,
        val actionText: String,
        val price: String,
        val preOfferPrice: String? = null,
        val infoText: String? = null,
        val discountText: String? = null,
        val expireDate: String? = null,
        val primaryButton: ButtonItem,
        val secondaryButton: ButtonItem? = null
    ) : Parcelable {

        /**
         * A ButtonItem is also nested in AppMessageListingAdvicesItem, and each parent's simple
         * name resolves to its own nested class. This one only accepts the offer actions listed
         * below.
         */
        @Parcelize
        data class ButtonItem(
            val text: String,
            val action: ButtonActionItem
        ) : Parcelable

        enum class ButtonActionItem {
            ACCEPT_OFFER,
            DENY_OFFER,
            OPEN_CONVERSATION,
            BUY_NOW,
            SEND_OFFER,
            DISMISS
        }
    }

    @Parcelize
    data class AppMessageListingAdvicesItem(
        val productImageUrl: String,
        val title: String,
        val price: String,
        val recommendationText: String? = null,
        val likeInfo: LikeInfoItem? = null,
        val button: ButtonItem,
        val pid: Int,
        val puid: Int
    ) : Parcelable {

        @Parcelize
        data class LikeInfoItem(
            val likerAvatars: List<String>,
            val likerCountText: String? = null
        ) : Parcelable

        /**
         * This ButtonItem limits listing-advice buttons to UPDATE_PRICE and SEND_OFFER_TO_LIKERS,
         * kept apart from the offer button actions.
         */
        @Parcelize
        data class ButtonItem(
            val text: String,
            val action: ButtonActionItem
        ) : Parcelable

        enum class ButtonActionItem {
            UPDATE_PRICE,
            SEND_OFFER_TO_LIKERS
        }
    }

    enum class ProductListType {
        RECOMMENDATION,
        SIMILAR_PRODUCTS,
        FAVORITES,
        PRICE_DROPS,
        SAME_DAY_SHIPPING
    }

    enum class OfferListType {
        ACCEPTED,
        DENIED,
        PENDING
    }

    enum class AppScreenType {
        REVENUE_ESTIMATOR,
        OPEN_YOUR_PUSH_NOTIFICATIONS,
        BOOST,
        CLOSET_PROMOTION
    }

    enum class ListingAdvicesType {
        UPDATE_PRICE,
        SEND_OFFERS_TO_ALL_LIKERS,
        BOOST
    }

    enum class AnnouncementType {
        FULL_SCREEN,
        BOTTOM_SHEET
    }

    enum class AnnouncementButtonColorType {
        SOLID,
        GRADIENT
    }
}

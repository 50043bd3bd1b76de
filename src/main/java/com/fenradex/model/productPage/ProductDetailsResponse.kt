/*
 * Models the product details response as nested data classes and enums, mapped from JSON by Gson.
 * The top-level class holds the product, its owner, images, prices, coupons, likes, action
 * buttons, info board rows, and optional donation and bundle banners. Nullable properties mark
 * parts the response may leave out. Gson fills properties by field and does not enforce Kotlin
 * non-null types, so a key that is missing from the JSON can still leave a non-null property null
 * at runtime. ButtonActionType and DetailsType are read through EnumWithFallbackTypeAdapter and
 * each ends with an UNKNOWN constant.
 */
package com.fenradex.model.productPage

import com.fenradex.core.data.LandingScreenResponse
import com.fenradex.model.core.price.Price
import com.fenradex.util.typeadapter.EnumWithFallbackTypeAdapter
import com.google.gson.annotations.JsonAdapter

/**
 * price is always declared, while discountedPrice may be absent. Readers should check
 * bundleDetails, deniedReason, size, brandName and donationInfo for null before use.
 */
data class ProductDetailsResponse(
    val puid: Int,
    val pid: Int,
    val isOwner: Boolean,
    val owner: ProductOwnerItem,
    val images: List<ProductImageItem>,
    val title: String,
    val description: String,
    val isShippingFree: Boolean,
    val bundleDetails: ProductBundleDetailsItem?,
    val deniedReason: ProductDeniedReasonItem?,
    val url: String,
    val coupons: List<CouponItem>,
    val likeInfo: LikeInfoItem,
    val price: Price,
    val discountedPrice: Price?,
    val buttons: List<ButtonItem>,
    val size: String?,
    val conditionStatus: String,
    val brandName: String?,
    val infoBoard: List<InfoBoardItem>,
    val isPremium: Boolean,
    val isSold: Boolean,
    val isSwappable: Boolean,
    val donationInfo: DonationInfoItem?,
    val imageSearchAvailable: Boolean,
    val buyerProtectionFeeUrl: String
) {
    data class ProductOwnerItem(
        val uid: Int,
        val avatar: String,
        val username: String,
        val reviewCount: Int,
        val reviewStars: Double
    )

    data class ProductImageItem(
        val small: String,
        val large: String
    )

    data class ProductDeniedReasonItem(
        val title: String,
        val subTitle: String,
        val description: String
    )

    data class LikeInfoItem(
        val isCurrentUserLiked: Boolean,
        val likeCount: Int,
        val likers: List<LikerItem>?
    )

    data class LikerItem(
        val username: String,
        val profileId: Int,
        val avatar: String
    )

    /**
     * Unlike CouponItem, Coupon has a non-null couponId and no title or description. Its
     * DiscountType is shared with CouponItem.
     */
    data class Coupon(
        val couponId: Int,
        val couponType: CouponType,
        val discount: Price,
        val discountType: DiscountType
    ) {
        enum class DiscountType {
            PERCENT, AMOUNT
        }
    }

    /**
     * couponId defaults to null, so Kotlin code can build an item without an id.
     */
    data class CouponItem(
        val couponId: Int? = null,
        val couponType: CouponType,
        val title: String,
        val description: String,
        val discount: Price,
        val discountType: Coupon.DiscountType
    )

    /**
     * CouponType is declared at this level because both Coupon and CouponItem use it.
     */
    enum class CouponType {
        BUNDLE, PREMIUM, NORMAL
    }

    data class ButtonItem(
        val type: ButtonType,
        val text: String,
        val action: ButtonActionType
    )

    /**
     * Parsing of this enum goes through the annotated type adapter instead of Gson's default enum
     * mapping.
     */
    @JsonAdapter(EnumWithFallbackTypeAdapter::class)
    enum class ButtonActionType {
        BOOST, BOOSTED, SOLD, MAKE_OFFER, BUY, RENEW, EDIT, UNHIDE, UNKNOWN
    }

    /**
     * Without the fallback adapter, Gson's default enum mapping applies, and it gives null for a
     * name it does not know, as it also does for CouponType and DiscountType.
     */
    enum class ButtonType {
        PRIMARY, SECONDARY
    }

    @JsonAdapter(EnumWithFallbackTypeAdapter::class)
    enum class DetailsType {
        CATEGORY,
        BRAND,
        SIZE,
        CONDITION,
        COLOR,
        SHIPPING,
        VIEWS,
        LISTING_STATUS,
        UPLOAD_DATE,
        UNKNOWN
    }

    /**
     * Each info board row pairs a DetailsType tag and a key/value text pair with its own
     * LandingScreenResponse.
     */
    data class InfoBoardItem(
        val type: DetailsType,
        val key: String,
        val value: String,
        val targetScreen: LandingScreenResponse
    )

    data class DonationInfoItem(
        val donationPercentage: Int,
        val targetScreen: LandingScreenResponse
    )

    data class ProductBundleDetailsItem(
        val info: BundleBannerInfoItem,
        val action: BundleBannerActionItem
    )

    data class BundleBannerInfoItem(
        val title: String,
        val subTitle: String
    )

    /**
     * currentStep and totalSteps are plain Ints, for example 2 and 3, and nothing here checks that
     * currentStep stays within totalSteps.
     */
    data class BundleBannerActionItem(
        val text: String,
        val currentStep: Int,
        val totalSteps: Int,
        val buttonText: String
    )
}

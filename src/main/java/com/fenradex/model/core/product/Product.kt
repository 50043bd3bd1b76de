/*
 * Holds one product's data as an immutable value that can travel in an Android Parcel, with nested
 * types for its style, an optional denial reason and an optional action button. Only pid, puid,
 * currency and img must be given, and all other fields have defaults, mostly null.
 */
package com.fenradex.model.core.product

import android.os.Parcelable
import com.fenradex.model.core.price.Currency
import com.fenradex.model.core.price.Price
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type, including Price, Currency and
 * the nested classes, must itself be parcelable.
 */
@Parcelize
data class Product(
    val style: Style = Style.REGULAR,
    val pid: Int,
    val puid: Int,
    val price: Price? = null,
    val currency: Currency,
    val img: String,
    val pun: String? = null,
    val avatar: String? = null,
    val likeCount: Int? = null,
    val isLiked: Boolean? = null,
    val size: String? = null,
    val brand: String? = null,
    val isSold: Boolean? = null,
    val newProduct: Boolean? = null,
    val freeShipping: Boolean? = null,
    val isPremiumProduct: Boolean? = null,
    val premiumCouponAmount: Int? = null,
    val discountBadge: Boolean? = null,
    val deniedReason: DeniedReason? = null,
    val isBoosted: Boolean? = null,
    val isExpired: Boolean? = null,
    val isPinned: Boolean? = null,
    val isHidden: Boolean? = null,
    val hasSimilarProducts: Boolean? = null,
    val actionButton: ActionButtonItem? = null,
    val showHeader: Boolean? = null
) : Parcelable {
    /**
     * Style is REGULAR when the caller does not pass one.
     */
    enum class Style {
        REGULAR, SIMPLE, SMALL
    }

    enum class ActionButtonType {
        BOOST,
        SHOW_STATISTICS
    }

    @Parcelize
    data class DeniedReason(
        val title: String,
        val subTitle: String? = null
    ) : Parcelable

    /**
     * boostTransactionId is nullable but has no default, so each caller must pass it, even as
     * null.
     */
    @Parcelize
    data class ActionButtonItem(
        val title: String,
        val action: ActionButtonType,
        val isDisabled: Boolean,
        val boostTransactionId: Int?
    ) : Parcelable
}

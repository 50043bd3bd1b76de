/*
 * Deserializes a "prices" list with Gson and exposes two lookups over it, recomputed on each
 * access because neither is stored.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response

import android.os.Parcelable
import com.fenradex.model.core.price.Price
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class NewProductRemakePriceRecommendedResponse(
    @SerializedName("prices") val prices: List<RecommendedPriceItem>,
) {
    val averagePrice: Price?
        get() {
            // The first AVERAGE entry wins, and the result is null when none matches or the list
            // is empty.
            return prices.find { it.type == PriceType.AVERAGE }?.price
        }
    val recommendedPrice: Price?
        get() {
            // This ignores type, so it may return the same price as averagePrice.
            return prices.find { it.isRecommended }?.price
        }

    @Parcelize
    data class RecommendedPriceItem(
        @SerializedName("type") val type: PriceType,
        @SerializedName("price") val price: Price,
        @SerializedName("isRecommended") val isRecommended: Boolean,
    ) : Parcelable
}

/*
 * Declares the closed set of item kinds one list can hold: a row of recommended price cards with
 * selection flags, product boxes, a title and a shimmer placeholder.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet

import android.os.Parcelable
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakePriceRecommendedResponse
import com.fenradex.model.core.price.Price
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over these items is exhaustive without an else branch.
 */
sealed interface NewProductRemakeSimilarProductPriceItem {
    @Parcelize
    data class RecommendedPricesItem(
        val priceCards: List<PriceCard>,
    ) : NewProductRemakeSimilarProductPriceItem, Parcelable {
        /**
         * Each card pairs a recommended price from the response with its own selection flag.
         */
        @Parcelize
        data class PriceCard(
            val item: NewProductRemakePriceRecommendedResponse.RecommendedPriceItem,
            val isSelected: Boolean,
        ) : Parcelable
    }

    data class ProductBoxItem(
        val pid: Int,
        val puid: Int,
        val brand: String,
        val price: Price,
        val imageUrl: String,
    ) : NewProductRemakeSimilarProductPriceItem

    /**
     * As data objects, TitleItem and ShimmerItem are single instances that compare equal by
     * identity.
     */
    data object TitleItem : NewProductRemakeSimilarProductPriceItem

    data object ShimmerItem : NewProductRemakeSimilarProductPriceItem
}

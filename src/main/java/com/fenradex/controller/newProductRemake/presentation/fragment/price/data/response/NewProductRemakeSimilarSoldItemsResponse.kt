/*
 * Wraps a Gson-mapped list of similar sold items, each with two integer identifiers, a price, an
 * image URL and an optional brand.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response

import com.fenradex.model.core.price.Price
import com.google.gson.annotations.SerializedName

data class NewProductRemakeSimilarSoldItemsResponse(
    @SerializedName("items") val items: List<ProductSimilarSoldItem>,
) {
    data class ProductSimilarSoldItem(
        @SerializedName("pid") val pid: Int,
        @SerializedName("puid") val puid: Int,
        @SerializedName("price") val price: Price,
        @SerializedName("brand") val brand: String? = null,
        @SerializedName("imageUrl") val imageUrl: String,
    )
}

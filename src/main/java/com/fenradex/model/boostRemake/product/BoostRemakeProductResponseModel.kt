/*
 * Carries a product response: every product with its price, optional image, added flag and button
 * state, plus the products already added.
 */
package com.fenradex.model.boostRemake.product

data class BoostRemakeProductResponseModel(
    val products: List<ProductItem>,
    val addedProducts: List<AddedProductItem>?
) {
    data class ProductItem(
        val pid: Int,
        val puid: Int,
        val price: String,
        val imageUrl: String?,
        val isAdded: Boolean,
        val button: Button
    )

    data class Button(
        val text: String,
        val isEnabled: Boolean
    )

    data class AddedProductItem(
        val pid: Int,
        val puid: Int,
        val imageUrl: String?
    )
}

/*
 * Defines the two list entry kinds: a product with a processing flag, and one loading marker.
 */
package com.fenradex.model.boostRemake.product

sealed interface BoostRemakeProductItem {

    data class Item( val item : BoostRemakeProductResponseModel.ProductItem, val isProcessing : Boolean = false ) : BoostRemakeProductItem
    data object Loading : BoostRemakeProductItem
}

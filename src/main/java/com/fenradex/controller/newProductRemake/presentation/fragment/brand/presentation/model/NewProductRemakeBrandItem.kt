/*
 * Lists the row kinds of the brand list: a title, a container of recommended entries, and a brand
 * row whose isFallback defaults to false; exhaustive when-expressions must handle all three.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model

import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem

sealed interface NewProductRemakeBrandItem{
    data class Title(
        val title: String,
    ) : NewProductRemakeBrandItem

    data class RecommendedContainer(
        val items: List<NewProductBrandRecommendedItem>,
    ) : NewProductRemakeBrandItem

    data class Item(
        val item : ProductFormDataItem.BrandItem,
        val isSelected : Boolean,
        val isFallback : Boolean = false,
    ) : NewProductRemakeBrandItem
}

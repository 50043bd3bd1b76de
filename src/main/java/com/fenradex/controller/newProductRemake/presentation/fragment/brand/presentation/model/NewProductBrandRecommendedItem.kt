/*
 * One recommended brand entry: the brand, whether it is selected, and whether it is the last entry
 * in its list.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model

import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem

data class NewProductBrandRecommendedItem(
    val item: ProductFormDataItem.BrandItem,
    val isSelected: Boolean,
    val isLastItem : Boolean,
)

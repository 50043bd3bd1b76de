/*
 * Pairs one size with whether it is the selected size, for display as a row.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.model

import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem

data class NewProductRemakeSizeItem(
    val item: ProductFormDataItem.SizeItem,
    val isSelected: Boolean
)

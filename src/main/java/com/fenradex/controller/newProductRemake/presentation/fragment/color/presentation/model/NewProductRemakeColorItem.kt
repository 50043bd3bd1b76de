/*
 * Pairs a color item with whether it is the selected one, for display.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.model

import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem

data class NewProductRemakeColorItem(
    val item: ProductFormDataItem.ColorItem,
    val isSelected: Boolean
)

/*
 * Pairs one condition item with a flag that tells whether it is the selected one.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.model

import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem

data class NewProductRemakeConditionItem(
    val item: ProductFormDataItem.ConditionItem,
    val isSelected: Boolean
)

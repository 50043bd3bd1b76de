/*
 * Describes one recommended-category row: the category, whether it is selected, whether it is last
 * in the list, and its breadcrumb names (empty by default).
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model

import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem

data class NewProductCategoryRecommendedItem(
    val item: ProductFormDataItem.CategoryItem, val isSelected: Boolean,
    val isLastItem: Boolean, val breadcrumbs: List<String> = emptyList()
)

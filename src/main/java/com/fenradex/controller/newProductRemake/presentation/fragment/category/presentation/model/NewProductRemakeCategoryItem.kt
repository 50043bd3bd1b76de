/*
 * Defines the row kinds that the category list can show: a regular category, a search hit, a
 * container of recommended rows, and an empty placeholder. They are a sealed interface, so a when
 * expression over them can cover every case without an else branch.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model

import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.category.data.response.NewProductRemakeSearchSubCatsResponse

/**
 * Category list item types.
 */
sealed interface NewProductRemakeCategoryItem {

    /**
     * Item
     *
     * @property isSelected whether the item is selected
     */
    data class Item(
        val item: ProductFormDataItem.CategoryItem,
        val selectedChildName : String?,
        val isRecommended: Boolean,
        val isSelected: Boolean
    ) : NewProductRemakeCategoryItem

    /**
     * Row built from a sub-category search result, paired with its selection state.
     */
    data class SearchResult(
        val item: NewProductRemakeSearchSubCatsResponse.SubCatItem,
        val isSelected: Boolean,
    ) : NewProductRemakeCategoryItem



    /**
     * Recommended-container
     */
    data class RecommendedContainer(
        val items: MutableList<NewProductCategoryRecommendedItem>
    ) : NewProductRemakeCategoryItem


    /**
     * Placeholder row whose flags both have defaults, so a plain Empty() means not processing and
     * enabled.
     */
    data class Empty(
        val isProcessing : Boolean = false,
        val isEnabled : Boolean = true
    ) : NewProductRemakeCategoryItem
}

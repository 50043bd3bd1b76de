/*
 * Applies a tapped child-category chip to the filter list view model, then reloads. If the chip
 * carries a category type, the category type, id and title state are overwritten. If it carries
 * sub-category ids, they become the CATEGORY entry in selectedOptions. reloadData runs last, so it
 * sees both updates.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem
import kotlinx.coroutines.flow.update

internal suspend fun ExploreRemakeFilterListViewModel.applyChildCategoryChip(childCategoryItem: ChildOptionsItem)
{
    if (childCategoryItem.filtersToUpdate.categoryType != null)
    {
        categoryType.value = childCategoryItem.filtersToUpdate.categoryType
        categoryId.value = childCategoryItem.filtersToUpdate.categoryId
        title.value = childCategoryItem.displayName
    }
    // A null or empty sub-category list skips this block and leaves any earlier category selection
    // as it is.
    if (!childCategoryItem.filtersToUpdate.subCats.isNullOrEmpty())
    {
        selectedOptions.update { currentOptions ->
            val updatedItems = currentOptions.toMutableList()
            val option = ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption(
                ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.CATEGORY,
                items = childCategoryItem.filtersToUpdate.subCats.map { x -> SearchFilterOptionItem((x.toInt()).toString(), "") })
            // Replace an existing category selection or append a new one
            with(updatedItems) {
                // Only the first CATEGORY entry is replaced. For example, [SIZE, CATEGORY] becomes
                // [SIZE, new], while [SIZE] becomes [SIZE, new] by appending.
                val categoryPreSelectedIndex =
                    indexOfFirst { x -> x.type == ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.CATEGORY }
                if (categoryPreSelectedIndex == -1) add(option) else this[categoryPreSelectedIndex] = option
            }
            updatedItems
        }
    }
    reloadData()
}

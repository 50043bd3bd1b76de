/*
 * Builds this screen's fixed list once, from the category passed in through saved state. The list
 * has an optional popular-section header, then one row per child. The repository's placeholder
 * flow is exposed unchanged for the activity to collect.
 */
package com.fenradex.controller.exploreRemake.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenradex.model.exploreRemake.category.ExploreRemakeCategoryListItem
import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel
import com.fenradex.model.exploreRemake.search.master.SearchBarPlaceholderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExploreRemakeCategoryListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    searchBarPlaceholderRepository: SearchBarPlaceholderRepository
) : ViewModel() {

    val searchBarPlaceholders = searchBarPlaceholderRepository.searchBarPlaceholders
    private val categoryItem: ExploreRemakeResponseModel.CategoryItem =
        savedStateHandle.get<ExploreRemakeResponseModel.CategoryItem>("categoryItem")!!
    val items: List<ExploreRemakeCategoryListItem>

    init {
        items = buildList {
            // The header is added only when the popular section exists and has at least one item.
            // Example: an empty section with three children gives three Item rows and no header.
            if (categoryItem.popularSection?.items?.isNotEmpty() == true) {
                add(ExploreRemakeCategoryListItem.Header(categoryItem.popularSection))
            }
            // If children is null, no rows are added, so the list can be empty.
            categoryItem.children?.forEach { child ->
                add(ExploreRemakeCategoryListItem.Item(child))
            }
        }
    }
}

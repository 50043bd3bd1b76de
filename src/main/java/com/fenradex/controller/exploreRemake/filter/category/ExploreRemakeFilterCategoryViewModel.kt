/*
 * Drives a category filter screen from saved-state arguments: category groups become tabs, with a
 * combined tab prepended at index 0, and each tab's items are filtered by the search query and
 * marked as selected or not. All selection changes go through one selection flow, and the derived
 * flows recompute whenever the selection, query or tab index changes. onApplyClick compares the
 * final selection with the initial one and reports the result on applyEvent.
 */
package com.fenradex.controller.exploreRemake.filter.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenradex.model.exploreRemake.filter.category.ExploreRemakeFilterCategoryContentItem
import com.fenradex.model.exploreRemake.filter.category.ExploreRemakeFilterCategoryPageItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SubCatGroup
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SubCatItem
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.extension.searchBy

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExploreRemakeFilterCategoryViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * The "categories" entry must be present; a missing entry makes the !! throw during
     * construction.
     */
    private val categoryList = MutableStateFlow(savedStateHandle.get<List<SubCatGroup>>("categories")!!)

    // Prepends an "all" tab holding every item of every group, most frequent first
    val allCategories = categoryList
        .map { subCatGroups ->
            val all = subCatGroups.flatMap { group ->
                group.items.map { item ->
                    item
                }
            }.sortedByDescending { subCatItem -> subCatItem.count }

            // The combined tab takes index 0, so tab positions passed to updateCurrentTab index
            // straight into this list.
            listOf(SubCatGroup("Tümü", all)) + subCatGroups
        }
        .asStateFlow(emptyList())

    /**
     * Kept unchanged so that it can set the item order and serve as the baseline for the change
     * check in onApplyClick.
     */
    private val initialSelectedCategories = savedStateHandle.get<List<SearchFilterOptionItem>>("selectedCategories")!!
    private val selectedCategories = MutableStateFlow(initialSelectedCategories)

    val searchQuery = MutableStateFlow("")
    private val currentTabIndex = MutableStateFlow(0)

    // Initially selected items come first, in the order they were selected
    private val sortedAllCategories by lazy {
        // Example: initial values ["7","3"] give {"7"→0, "3"→1}, so items with ids 3, 5 and 7 sort
        // as 7, 3, 5. Unselected items get Int.MAX_VALUE, and because sortedBy is stable they keep
        // their earlier order.
        val selectedCategoriesOrder = initialSelectedCategories
            .mapIndexed { index, item -> item.value to index }
            .toMap()

        allCategories.value.map { category ->
            category.copy(
                items = category.items.sortedBy {
                    selectedCategoriesOrder[it.id.toString()] ?: Int.MAX_VALUE
                }
            )
        }
    }

    /**
     * A selection belongs to the tab when its value equals an item id as a string; an index
     * outside allCategories.value throws.
     */
    val hasTabCategorySelection = combine(selectedCategories, currentTabIndex) { selectedCategories, currentTabIndex ->
        allCategories.value[currentTabIndex].items.any { subCatItem ->
            selectedCategories.any { it.value == subCatItem.id.toString() }
        }
    }.asStateFlow(false)

    /**
     * Item order comes from the lazily computed sortedAllCategories, so toggling a selection
     * changes only the flags and never reorders items. A tab with no matches gets a single Empty
     * marker.
     */
    val categories = combine(selectedCategories, searchQuery) { selectedCategories, query ->
        sortedAllCategories.map { category ->
            ExploreRemakeFilterCategoryPageItem(
                category.displayName,
                category.items.searchBy(query, ignoreCase = true, replaceTurkish = true) { it.displayName }.toList().map {
                    ExploreRemakeFilterCategoryContentItem.Item(
                        it,
                        selectedCategories.any { selectedCategory -> selectedCategory.value == it.id.toString() }
                    )
                }.ifEmpty { listOf(ExploreRemakeFilterCategoryContentItem.Empty) }
            )
        }
    }.asStateFlow(emptyList())

    /**
     * This is false only when every tab holds just the Empty marker, that is, when the query
     * matched nothing.
     */
    val hasSearchResults = categories.map { categories ->
        categories.any { it.items.firstOrNull() !is ExploreRemakeFilterCategoryContentItem.Empty }
    }.asStateFlow(true)

    /**
     * With no replay, an apply result emitted while nothing collects is lost.
     */
    private val _applyEvent = MutableSharedFlow<List<SearchFilterOptionItem>?>()
    val applyEvent = _applyEvent.asSharedFlow()

    fun toggleCategorySelection(category: SubCatItem) {
        selectedCategories.update { currentList ->
            currentList.toMutableList().apply {
                // Toggling removes a matching entry, or appends a new one at the end.
                val index = indexOfFirst { it.value == category.id.toString() }
                if (index != -1) {
                    removeAt(index)
                } else {
                    add(SearchFilterOptionItem(value = category.id.toString(), displayName = category.displayName))
                }
            }
        }
    }

    fun clearSearchQuery() {
        searchQuery.value = ""
    }

    fun updateCurrentTab(position: Int) {
        currentTabIndex.value = position
    }

    /**
     * Drops only the selections whose ids appear in the current tab; on the combined tab this
     * clears every selection that matches any item.
     */
    fun clearSelectedTabCategories() {
        selectedCategories.value = selectedCategories.value.filter { category ->
            allCategories.value[currentTabIndex.value].items.none {
                it.id.toString() == category.value
            }
        }
    }

    // Emits null when the selection is unchanged
    fun onApplyClick() = viewModelScope.launch {
        val currentSelected = selectedCategories.value
        // Sets ignore order and duplicates, so picking the same items in a different order counts
        // as unchanged and emits null.
        val hasChanged = initialSelectedCategories.toSet() != currentSelected.toSet()
        _applyEvent.emit(if (hasChanged) currentSelected else null)
    }

    companion object {
        /**
         * The saved-state handle comes from the creation extras, so the arguments must supply both
         * "categories" and "selectedCategories".
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ExploreRemakeFilterCategoryViewModel(this.createSavedStateHandle())
            }
        }
    }
}

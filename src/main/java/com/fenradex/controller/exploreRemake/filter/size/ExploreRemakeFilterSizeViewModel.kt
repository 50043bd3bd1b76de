/*
 * Holds the state of a tabbed size filter screen: size categories and the starting selection come
 * in through saved state, and a combined tab is placed in front of them. Selection, search query
 * and current tab are kept in mutable state flows, and sizeList, hasTabSizeSelection and
 * hasSearchResults are derived from these and recomputed whenever an input changes. The toggle and
 * clear methods change the selection, and onApplyClick sends the outcome through applyEvent.
 */
package com.fenradex.controller.exploreRemake.filter.size

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SizeItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SizeRootCat
import com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentItem
import com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizePageItem
import com.fenradex.util.extension.asStateFlow

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExploreRemakeFilterSizeViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Both keys must be present in the saved state; a missing one throws here when the view model
     * is created.
     */
    private val sizes: List<SizeRootCat> = savedStateHandle["sizes"]!!
    private val initialSelectedSizes = savedStateHandle.get<List<SearchFilterOptionItem>>("selectedSizes")!!
    val openedFromSizeQuickFilter: Boolean = savedStateHandle["openedFromSizeQuickFilter"] ?: false

    /**
     * Entries match a size when their value equals that size's id as a string.
     */
    private val selectedSizes = MutableStateFlow(initialSelectedSizes)
    /**
     * Index 0 is the combined tab built in allSizes, so index n + 1 is sizes[n].
     */
    private val currentTabIndex = MutableStateFlow(0)

    val searchQuery = MutableStateFlow("")

    // The first tab collects the sections of every size category.
    val allSizes: List<SizeRootCat> = buildList {
        val allSources = sizes.flatMap { it.sections }
        add(SizeRootCat("Tümü", allSources))
        addAll(sizes)
    }

    // The search query only filters the first tab.
    val sizeList: StateFlow<List<ExploreRemakeFilterSizePageItem>> =
        combine(selectedSizes, searchQuery) { selected, query ->
            allSizes.mapIndexed { index, rootCat ->
                val contentItems = mutableListOf<ExploreRemakeFilterSizeContentItem>()
                rootCat.sections.forEach { section ->
                    val filteredItems = section.items.filter { sizeItem ->
                        index != 0 || sizeItem.displayName.contains(query.trim(), ignoreCase = true)
                    }
                    // A section whose items are all filtered out gets no header, so only sections
                    // with visible items appear.
                    if (filteredItems.isNotEmpty()) {
                        contentItems.add(ExploreRemakeFilterSizeContentItem.Header(section))
                        filteredItems.forEach { sizeItem ->
                            contentItems.add(
                                ExploreRemakeFilterSizeContentItem.Item(
                                    sizeItem,
                                    selected.any { it.value == sizeItem.id.toString() }
                                )
                            )
                        }
                    }
                }
                // A page with no matching sections still gets one Empty row, which
                // hasSearchResults detects as that page's first item.
                if (contentItems.isEmpty()) contentItems.add(ExploreRemakeFilterSizeContentItem.Empty)
                ExploreRemakeFilterSizePageItem(rootCat, contentItems)
            }
        }
        .asStateFlow(emptyList())

    /**
     * Reads allSizes[tabIndex], so updateCurrentTab must be given a position within allSizes.
     */
    val hasTabSizeSelection: StateFlow<Boolean> =
        combine(selectedSizes, currentTabIndex) { selected, tabIndex ->
            allSizes[tabIndex].sections.any { section ->
                section.items.any { sizeItem ->
                    selected.any { it.value == sizeItem.id.toString() }
                }
            }
        }
        .asStateFlow(false)

    /**
     * True while at least one page shows real content; it starts as true, before sizeList has
     * produced any pages.
     */
    val hasSearchResults: StateFlow<Boolean> =
        sizeList.map { pages ->
            pages.any { page ->
                page.items.firstOrNull() !is ExploreRemakeFilterSizeContentItem.Empty
            }
        }
        .asStateFlow(true)

    // Emits null when the selection is unchanged.
    private val _applyEvent = MutableSharedFlow<List<SearchFilterOptionItem>?>()
    val applyEvent: SharedFlow<List<SearchFilterOptionItem>?> = _applyEvent.asSharedFlow()

    fun clearSearchQuery() {
        searchQuery.value = ""
    }

    fun onApplyClick(): Job =
        viewModelScope.launch {
            val current = selectedSizes.value
            // Compared as sets, so order and duplicates are ignored: starting with [A, B] and
            // ending with [B, A] emits null.
            val result = if (initialSelectedSizes.toSet() == current.toSet()) null else current
            _applyEvent.emit(result)
        }

    /**
     * Removes every selected entry that matches an item on the current tab and keeps selections
     * from other tabs; on the combined tab this covers every category's sizes.
     */
    fun selectAllOrClearSizesByType() {
        val source = allSizes[currentTabIndex.value]
        selectedSizes.update { current ->
            val filtered = current.filterNot { selected ->
                source.sections.any { section ->
                    section.items.any { it.id.toString() == selected.value }
                }
            }
            // Where the same value appears more than once among the kept entries, only the first
            // is kept.
            filtered.distinctBy { it.value }
        }
    }

    fun toggleSizeSelection(size: SizeItem) {
        selectedSizes.update { current ->
            val list = current.toMutableList()
            // Only the first matching entry is removed, so toggling a size that appears twice
            // leaves one copy selected.
            val index = list.indexOfFirst { it.value == size.id.toString() }
            if (index != -1) {
                list.removeAt(index)
            } else {
                // New selections go to the end of the list, using the size's display name as the
                // label.
                list.add(SearchFilterOptionItem(size.id.toString(), size.displayName))
            }
            list
        }
    }

    fun updateCurrentTab(position: Int) {
        currentTabIndex.value = position
    }

    companion object {
        /**
         * createSavedStateHandle supplies the keys read by the constructor, so whoever opens this
         * screen must pass sizes and selectedSizes.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ExploreRemakeFilterSizeViewModel(
                    createSavedStateHandle()
                )
            }
        }
    }
}

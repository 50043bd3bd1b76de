/*
 * Backs a brand filter screen. It reads the earlier selection and the full brand list from a
 * SavedStateHandle, keeps the current selection and search query in state flows, and rebuilds a
 * display list whenever either changes. Toggle and remove calls update the selection with
 * compare-and-set loops. onApplyClick then emits either the new selection or null when the set of
 * brands is unchanged.
 */
package com.fenradex.controller.exploreRemake.filter.brand

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenradex.model.exploreRemake.filter.brand.ExploreRemakeFilterBrandItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.BrandItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.extension.searchBy

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ExploreRemakeFilterBrandViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Both keys must be present in the saved state, or the !! throws when the view model is
     * created.
     */
    private val initialSelectedBrands =
        savedStateHandle.get<List<SearchFilterOptionItem>>("selectedBrands")!!
    private val allBrands =
        savedStateHandle.get<List<BrandItem>>("brands")!!

    // Initially selected brands come first, in their selection order
    private val sortedAllBrands by lazy {
        // Maps each selected id, parsed from the option's value string, to its selection position.
        // Example: selected values "7","3" give {7→0, 3→1}, so brand 7 sorts first and 3 second.
        // All other brands get Int.MAX_VALUE and, because sortedBy is stable, keep their original
        // order.
        val selectedIndexMap = initialSelectedBrands.withIndex().associate { (index, brand) -> brand.value.toInt() to index }
        allBrands.sortedBy { brand -> selectedIndexMap[brand.id] ?: Int.MAX_VALUE }
    }

    private val selectedBrands = MutableStateFlow(initialSelectedBrands)

    val searchQuery = MutableStateFlow("")

    val isAnyBrandSelected =
            selectedBrands
                .map { it.isNotEmpty() }
            .asStateFlow(false)


    /**
     * Recomputed on every change of the selection or the query.
     */
    val brands =
            combine(
                selectedBrands,
                searchQuery
            ) { selectedBrands, searchQuery ->
                fun toListItem(brand: BrandItem) =
                    ExploreRemakeFilterBrandItem.Item(
                        brand,
                        selectedBrands.any { brand.id == it.value.toInt() }
                    )

                // Matches are found by displayName and keep the selected-first order of
                // sortedAllBrands.
                val searchedBrands = sortedAllBrands
                    .searchBy(searchQuery, true, true) { it.displayName }.toList()
                // Only brands with a popularityOrder appear here, ordered by that number.
                val popularBrands = sortedAllBrands
                    .filter { it.popularityOrder != null }
                    .sortedBy { it.popularityOrder }

                buildList<ExploreRemakeFilterBrandItem> {
                    // When nothing matches, a single Empty item replaces the whole list.
                    if (searchedBrands.isEmpty())
                        add(ExploreRemakeFilterBrandItem.Empty)
                    else {
                        // The selected row and the two headed sections appear only for a blank
                        // query. A typed query shows just the matching items.
                        if (searchQuery.isBlank()) {
                            // The qualified this is needed because the lambda parameter shadows
                            // the property name. This reads the flow's current value.
                            add(ExploreRemakeFilterBrandItem.SelectedItem(this@ExploreRemakeFilterBrandViewModel.selectedBrands.value))

                            if (popularBrands.isNotEmpty()) {
                                add(ExploreRemakeFilterBrandItem.Header("Popüler Markalar", false))
                                popularBrands.forEach { add(toListItem(it)) }
                            }

                            add(
                                ExploreRemakeFilterBrandItem.Header(
                                    "Tüm Markalar",
                                    popularBrands.isNotEmpty()
                                )
                            )
                        }
                        searchedBrands.forEach { add(toListItem(it)) }
                    }
                }
            }
            .asStateFlow(listOf())

    /**
     * A null value signals that the selection matches the initial one.
     */
    private val _applyEvent = MutableSharedFlow<List<SearchFilterOptionItem>?>()
    val applyEvent = _applyEvent.asSharedFlow()

    private val _successEvent = MutableSharedFlow<String>()
    val successEvent = _successEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    fun clearSearchQuery() {
        searchQuery.value = ""
    }

    fun onApplyClick() = viewModelScope.launch {
        val currentSelectedBrands = selectedBrands.value
        // The comparison is by set, so order is ignored. Example: deselecting and reselecting
        // brand 7 moves it to the end, yet the result still counts as unchanged.
        val isUnchanged = initialSelectedBrands.toSet() == currentSelectedBrands.toSet()

        _applyEvent.emit(if (isUnchanged) null else currentSelectedBrands)
    }

    fun removeBrandSelection(brand: SearchFilterOptionItem) {
        // Retries if another update replaced the list between the read and the compareAndSet, so
        // concurrent changes are not lost.
        while (true) {
            val prevValue = selectedBrands.value
            val newList = prevValue.toMutableList()
            // Only the first entry with a matching value is removed. If none matches, an unchanged
            // copy is written.
            val index = newList.indexOfFirst { it.value == brand.value }
            if (index != -1)
                newList.removeAt(index)

            if (selectedBrands.compareAndSet(prevValue, newList))
                break
        }
    }

    private fun clearAllSelections() {
        selectedBrands.value = emptyList()
    }

    /**
     * Only clears the selection; this method has no select-all path.
     */
    fun selectAllOrClearBrands() {
        clearAllSelections()
    }

    fun toggleBrandSelection(brand: BrandItem) {
        while (true) {
            val prevValue = selectedBrands.value
            val newList = prevValue.toMutableList()
            // Removes the brand if present; otherwise appends it with its id as a string, so new
            // picks go to the end.
            val index = newList.indexOfFirst { it.value.toInt() == brand.id }
            if (index != -1)
                newList.removeAt(index)
            else
                newList.add(SearchFilterOptionItem(brand.id.toString(), brand.displayName))

            if (selectedBrands.compareAndSet(prevValue, newList))
                break
        }
    }

    companion object {
        val Factory = viewModelFactory {
            initializer {
                ExploreRemakeFilterBrandViewModel(
                    savedStateHandle = createSavedStateHandle()
                )
            }
        }
    }
}

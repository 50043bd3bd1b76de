/*
 * Holds the state of a location filter screen. The full location list and the starting selection
 * are read from the SavedStateHandle, and the user's edits live in selectedLocations. The
 * locations flow combines that selection with searchQuery to rebuild the rows on every change.
 * Toggle, remove and clear calls only rewrite selectedLocations, so the rows follow by themselves.
 * onApplyClick compares the edits with the starting selection and reports the outcome through
 * applyEvent.
 */
package com.fenradex.controller.exploreRemake.filter.location

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenradex.model.exploreRemake.filter.location.ExploreRemakeFilterLocationItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.extension.searchBy

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExploreRemakeFilterLocationViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Both saved-state keys must be present before construction, because a missing or null entry
     * makes the !! throw here.
     */
    private val allLocations: List<ExploreRemakeSearchFiltersResponseModel.LocationItem> =
        savedStateHandle["locations"]!!

    private val initialSelectedLocations: List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem> =
        savedStateHandle["selectedLocations"]!!

    // Initially selected locations come first, in their selection order.
    private val sortedAllLocations by lazy {
        // Maps each initially selected id to its position. For example, values "7" and "3" give
        // {7=0, 3=1}, so location 7 sorts first, then 3, then all the others at Int.MAX_VALUE.
        // Since sortedBy is stable, the others keep their original order. A value that is not
        // numeric makes toInt throw.
        val order = initialSelectedLocations
            .mapIndexed { index, location -> location.value.toInt() to index }
            .toMap()

        allLocations.sortedBy { order[it.id] ?: Int.MAX_VALUE }
    }

    /**
     * The selection is kept as an ordered list, and new picks are appended to its end.
     */
    private val selectedLocations = MutableStateFlow(initialSelectedLocations)

    val searchQuery = MutableStateFlow("")

    val isAnyLocationSelected = selectedLocations
        .map { it.isNotEmpty() }
        .asStateFlow(false)

    /**
     * Emits one Empty row when nothing matches the search. Otherwise it emits a SelectedItem
     * header, only while the query is blank, followed by one Item per matching location.
     */
    val locations = combine(
        selectedLocations,
        searchQuery,
    ) { selectedItems, searchQuery ->
        val filteredLocations = sortedAllLocations.searchBy(
            searchQuery,
            true,
            true,
        ) { it.displayName }.toList()

        buildList {
            if (filteredLocations.isEmpty()) {
                add(ExploreRemakeFilterLocationItem.Empty)
            } else {
                if (searchQuery.isBlank()) {
                    add(ExploreRemakeFilterLocationItem.SelectedItem(selectedLocations.value))
                }

                addAll(
                    filteredLocations.map { location ->
                        ExploreRemakeFilterLocationItem.Item(
                            item = location,
                            isSelected = selectedItems.any { it.value.toInt() == location.id },
                        )
                    },
                )
            }
        }
    }.asStateFlow(emptyList())

    /**
     * A null emission means the selection was not changed.
     */
    private val _applyEvent = MutableSharedFlow<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>?>()

    val applyEvent = _applyEvent.asSharedFlow()

    companion object {
        val Factory = viewModelFactory {
            initializer {
                ExploreRemakeFilterLocationViewModel(savedStateHandle = createSavedStateHandle())
            }
        }
    }

    fun clearSearchQuery() {
        searchQuery.value = ""
    }

    private fun clearAllSelections() {
        selectedLocations.value = emptyList()
    }

    // Emits the new selection, or null when it is unchanged.
    fun onApplyClick() = viewModelScope.launch {
        val list = selectedLocations.value
        // The comparison is done on sets, so order and duplicates are ignored. Picking the same
        // locations in a different order still counts as unchanged and emits null.
        val isChanged = initialSelectedLocations.toSet() != list.toSet()

        _applyEvent.emit(if (isChanged) list else null)
    }

    fun removeLocationSelection(location: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem) {
        selectedLocations.update { locations ->
            locations.toMutableList().apply {
                // Only the first entry with an equal value is removed. If no entry matches, the
                // list is left as it was.
                this.indexOfFirst { it.value == location.value }.takeIf { it != -1 }?.also(::removeAt)
            }
        }
    }

    fun selectAllOrClearLocations() {
        // When nothing is selected, this call does nothing.
        if (isAnyLocationSelected.value) {
            clearAllSelections()
        }
    }

    fun toggleLocationSelection(
        location: ExploreRemakeSearchFiltersResponseModel.LocationItem,
    ) {
        selectedLocations.update { selected ->
            selected.toMutableList().apply {
                // An id already in the selection is removed. Otherwise a new option is built from
                // the location's id and display name and added to the end.
                val indexOfLocation = indexOfFirst { it.value.toInt() == location.id }

                if (indexOfLocation != -1) {
                    removeAt(indexOfLocation)
                } else {
                    add(
                        ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem(
                            value = location.id.toString(),
                            displayName = location.displayName,
                        ),
                    )
                }
            }
        }
    }
}

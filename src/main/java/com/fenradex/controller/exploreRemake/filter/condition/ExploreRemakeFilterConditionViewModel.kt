/*
 * Backs a condition-filter screen. It reads every available condition and the options already
 * chosen from saved state, and keeps the working selection in a state flow. A checked or unchecked
 * item list is derived from that selection for display. Toggling adds or removes an option by id;
 * applying emits the selection, or null if it matches the starting one.
 */
package com.fenradex.controller.exploreRemake.filter.condition

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenradex.model.exploreRemake.filter.condition.ExploreRemakeFilterConditionItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.util.extension.asStateFlow

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class ExploreRemakeFilterConditionViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Both keys must exist in the saved state, or `!!` throws while the view model is being
     * constructed.
     */
    private val allConditions = savedStateHandle.get<List<ExploreRemakeSearchFiltersResponseModel.ConditionItem>>("conditions")!!
    private val initialSelectedConditions = savedStateHandle.get<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>(
        "selectedConditions"
    )!!
    private val selectedConditions = MutableStateFlow(initialSelectedConditions)

    val conditions: StateFlow<List<ExploreRemakeFilterConditionItem>> =
        selectedConditions.map {
            // A condition counts as checked when some selected option's string value parses to its
            // id; a non-numeric value makes `toInt` throw.
            allConditions.map { condition ->
                ExploreRemakeFilterConditionItem(
                    condition,
                    it.any { selectedCondition -> selectedCondition.value.toInt() == condition.id }
                )
            }
        }
        .asStateFlow(emptyList())

    private val _applyEvent = MutableSharedFlow<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>?>()
    val applyEvent = _applyEvent.asSharedFlow()

    // Emits null when the selection is unchanged.
    fun onApplyClick() = viewModelScope.launch {
        val currentSelection = selectedConditions.value
        // Set comparison ignores order, so unchecking and rechecking an item (which re-appends it
        // at the end) still counts as unchanged.
        val areSelectionsEqual = initialSelectedConditions.toSet() == currentSelection.toSet()
        _applyEvent.emit(if (!areSelectionsEqual) currentSelection else null)
    }

    fun toggleConditionSelection(item: ExploreRemakeFilterConditionItem) {
        selectedConditions.update { current ->
            val currentList = current.toMutableList()
            // An index of -1 means the item is not selected, so a new option is built from its id
            // and display name; otherwise the first match is removed.
            val index = currentList.indexOfFirst { selectedItem -> selectedItem.value.toInt() == item.item.id }
            if (index == -1) {
                currentList.add(
                    ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem(
                        item.item.id.toString(),
                        item.item.displayName
                    )
                )
            } else {
                currentList.removeAt(index)
            }
            currentList
        }
    }

    companion object {
        /**
         * The handle comes from the creating owner's default arguments, which must supply both
         * keys.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ExploreRemakeFilterConditionViewModel(
                    savedStateHandle = createSavedStateHandle()
                )
            }
        }
    }
}

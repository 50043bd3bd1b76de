/*
 * Backs a color filter picker: the full color list and the initially chosen options come from
 * saved state, and the current choice lives in one state flow. Two read-only flows are derived
 * from it: whether anything is chosen, and every color paired with a chosen flag. Taps toggle
 * single colors or switch between all and none. Applying compares the choice with the starting one
 * and emits the result through a shared flow.
 */
package com.fenradex.controller.exploreRemake.filter.color

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.model.exploreRemake.filter.color.ExploreRemakeFilterColorItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExploreRemakeFilterColorViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Both the "colors" and "selectedColors" keys must be present, or the non-null assertions
     * throw during construction.
     */
    internal val allColors: List<ExploreRemakeSearchFiltersResponseModel.ColorItem> =
        savedStateHandle.get<List<ExploreRemakeSearchFiltersResponseModel.ColorItem>>("colors")!!

    private val initialSelectedColors: List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem> =
        savedStateHandle.get<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>("selectedColors")!!

    private val selectedColors =
        MutableStateFlow<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>(
            initialSelectedColors
        )

    val isAnyColorSelected: StateFlow<Boolean> =
        selectedColors.map { selectedList -> selectedList.isNotEmpty() }.asStateFlow(false)

    val colors: StateFlow<List<ExploreRemakeFilterColorItem>> =
            selectedColors.map { selectedColors ->
                allColors.map { color ->

                    ExploreRemakeFilterColorItem(
                        color,
                        selectedColors.any {
                            // Options store the color id as a string, so "3" matches color id 3; a
                            // non-numeric value throws NumberFormatException here.
                            it.value.toInt() == color.id
                        }
                    )
                }
            }
            .asStateFlow(emptyList())

    // Emits the new selection, or null when it equals the initial one
    private val _applyEvent =
        MutableSharedFlow<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>?>()
    val applyEvent: SharedFlow<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>?> =
        _applyEvent.asSharedFlow()

    fun colorSelection(item: ExploreRemakeFilterColorItem) {
        selectedColors.update { list ->
            val newList = list.toMutableList()
            // Toggles by id: if the selection is ["2"], tapping color 5 gives ["2","5"], and
            // tapping color 2 after that gives ["5"].
            val index = newList.indexOfFirst { it.value.toInt() == item.item.id }

            if (index == -1)
                newList.add(
                    ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem(
                        item.item.id.toString(),
                        item.item.displayName
                    )
                )
            else
                newList.removeAt(index)

            return@update newList
        }
    }

    fun selectAllOrClearColors() {
        // The button acts as a switch: with any color chosen it clears everything, and with none
        // chosen it selects every color.
        val anySelected = isAnyColorSelected.value
        if (anySelected)
            clearAllSelections()
        else
            selectAllColors()
    }

    private fun clearAllSelections() {
        selectedColors.value = emptyList()
    }

    private fun selectAllColors(): Job =
        viewModelScope.launch {
            // Builds one option per color in allColors order, so a later apply may still count
            // this as unchanged if the same colors were chosen at the start.
            selectedColors.value = allColors.map {
                ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem(
                    it.id.toString(),
                    it.displayName
                )
            }
        }

    fun onApplyClick(): Job =
        viewModelScope.launch {
            val colors = selectedColors.value

            // Comparing sets ignores order, so an initial ["1","4"] against a current ["4","1"]
            // counts as no change and emits null.
            val hasChanges =
                initialSelectedColors.toSet() != colors.toSet()

            // The shared flow has no replay, so only collectors subscribed when this runs receive
            // the event.
            _applyEvent.emit(
                if (hasChanges) colors else null
            )
        }


    companion object {
        /**
         * The handle is built from the creation extras, which is where the two saved-state keys
         * read above come from.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ExploreRemakeFilterColorViewModel(this.createSavedStateHandle())
            }
        }
    }
}

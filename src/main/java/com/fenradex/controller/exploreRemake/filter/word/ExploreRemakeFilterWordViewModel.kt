/*
 * Holds the text of a single-word search filter, seeded from saved state, and turns it into an
 * apply event when the user confirms. The UI writes the query flow, and onApplyClick reads its
 * current value and emits a list of options on applyEvent for collectors to handle.
 */
package com.fenradex.controller.exploreRemake.filter.word

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ExploreRemakeFilterWordViewModel(savedStateHandle: SavedStateHandle): ViewModel() {
    /**
     * Only the first saved item's value seeds the query. A missing or empty list gives "".
     */
    private val initialDetailedSearchQueryText: List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>? = savedStateHandle["detailedQueryText"]
    val query: MutableStateFlow<String> = MutableStateFlow(
        initialDetailedSearchQueryText?.firstOrNull()?.value ?: ""
    )
    private val _applyEvent = MutableSharedFlow<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>()
    val applyEvent: SharedFlow<List<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>> = _applyEvent.asSharedFlow()

    /**
     * Blank text such as "  " emits an empty list. "cat" emits one item with "cat" in both fields.
     * The flow has no replay, so an event emitted while nothing collects is lost.
     */
    fun onApplyClick(): Job = viewModelScope.launch {
        val v = query.value
        if (v.isNotBlank()) {
            _applyEvent.emit(listOf(ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem(v, v)))
        } else {
            _applyEvent.emit(emptyList())
        }
    }

    companion object {
        /**
         * Builds the SavedStateHandle from the creation extras, so the saved "detailedQueryText"
         * entry can reach the constructor.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ExploreRemakeFilterWordViewModel(savedStateHandle = createSavedStateHandle())
            }
        }
    }
}

/*
 * Holds the filter and sort state being edited in the bottom sheet, read from the SavedStateHandle
 * that the Factory builds from the fragment's arguments. clearFilter resets the manager and then
 * signals through a shared flow.
 */
package com.fenradex.controller.profilePageRemake.filterSort

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.controller.profilePageRemake.main.ProfileRemakePageFragment
import com.fenradex.model.profilePageRemake.filterSort.ProfileFilterSortManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ProfileRemakeFilterSortViewModel(
    savedStateHandle: SavedStateHandle
): ViewModel() {

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val savedStateHandle = createSavedStateHandle()
                ProfileRemakeFilterSortViewModel(savedStateHandle)
            }
        }
    }

    /**
     * Each !! throws if its key is missing, for example when the sheet was not built through
     * newInstance.
     */
    val profileId : Int = savedStateHandle.get<Int>("profileId")!!
    val profileTab: ProfileRemakePageFragment.ProfileTab = savedStateHandle.get<ProfileRemakePageFragment.ProfileTab>("profileTab")!!
    /**
     * The view model works on the value returned by copy() rather than on the stored argument
     * itself.
     */
    val filterManager: ProfileFilterSortManager = savedStateHandle.get<ProfileFilterSortManager>("filter")!!
        .copy()

    /**
     * The flow has no replay and no buffer, so an emit with no active collector is dropped.
     */
    private val _clearFilterEvent = MutableSharedFlow<Unit>()
    val clearFilterEvent = _clearFilterEvent.asSharedFlow()

    /**
     * Clearing happens before the emit, so collectors already see the reset manager.
     */
    fun clearFilter() = viewModelScope.launch {
        filterManager.apply {
            clearOrderBy()
            clearFilter()
        }
        _clearFilterEvent.emit(Unit)
    }
}

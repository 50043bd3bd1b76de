/*
 * Holds the state of a profile screen that its tabs share: the profile and visitor ids, the
 * selected tab, the current filter, per-tab filter permission and block status, each exposed as a
 * read-only flow. Tab changes, filter updates and reselection run as coroutines in viewModelScope.
 * Switching tab first clears any active filter, which emits a filter-tab event for the tab being
 * left, and only then sets the new tab. Clearing either block flag also resets both filter
 * permissions.
 */
package com.fenradex.controller.profilePageRemake.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.controller.profilePageRemake.main.ProfileRemakePageFragment.ProfileTab
import com.fenradex.model.profilePageRemake.filterSort.ProfileFilterSortManager
import com.fenradex.others.util.PerstntSharedPref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ProfileRemakeViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * "profileId" must be present in saved state, or the !! throws; reading it as Number accepts
     * an Int or a Long argument.
     */
    val profileId: Int = savedStateHandle.get<Number>("profileId")!!.toInt()
    val visitorId: Int = PerstntSharedPref.getUserId().toInt()

    /**
     * Computed once at construction, so it does not follow later changes to the stored user id.
     */
    val isOwner = profileId == visitorId

    /**
     * A missing "username" becomes an empty string; afterwards only updateUsername changes it.
     */
    var username: String = savedStateHandle.get<String>("username")
        .let { it ?: "" }
        private set

    fun updateUsername(value: String) {
        username = value
    }

    private val _filter = MutableStateFlow(ProfileFilterSortManager.empty())
    val filter = _filter.asStateFlow()

    private val _selectedTab = MutableStateFlow(ProfileTab.LISTINGS)
    val selectedTab = _selectedTab.asStateFlow()


    private val _allowToFilterForListing = MutableStateFlow(false)
    private val _allowToFilterForFavorites = MutableStateFlow(false)


    // Filtering is allowed per tab; this reflects the flag of the currently selected tab
    val allowToFilter: StateFlow<Boolean> =
        combine(
            selectedTab,
            _allowToFilterForListing,
            _allowToFilterForFavorites
        ) { selectedTab, filterListings, filterFavorites ->
            when (selectedTab) {
                ProfileTab.LISTINGS -> filterListings

                ProfileTab.FAVORITES -> filterFavorites
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)


    private val _isBlockedByOwner = MutableStateFlow(false)
    val isBlockedByOwner = _isBlockedByOwner.asStateFlow()


    private val _isBlockedByVisitor = MutableStateFlow(false)
    val isBlockedByVisitor = _isBlockedByVisitor.asStateFlow()

    /**
     * True when either side blocks, for example owner false and visitor true gives true.
     */
    val isBlocked = combine(
        isBlockedByOwner,
        isBlockedByVisitor
    ) { blockedByOwner, blockedByVisitor ->
        blockedByOwner || blockedByVisitor
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )

    /**
     * No replay or buffer, so emit suspends until every current collector takes the value, and an
     * event emitted with no collector is lost.
     */
    private val _filterTabEvent = MutableSharedFlow<ProfileTab>()
    val filterTabEvent = _filterTabEvent.asSharedFlow()


    private val _tabReselectedEvent = MutableSharedFlow<ProfileTab>()
    val tabReselectedEvent = _tabReselectedEvent.asSharedFlow()

    private suspend fun onFilterChanged(filter: ProfileFilterSortManager) {
        // The filter is set before the event, so collectors that read filter.value see the new
        // one; the event carries the tab selected at emit time.
        _filter.value = filter
        _filterTabEvent.emit(selectedTab.value)
    }


    fun updateAllowToFilter(allow: Boolean, tab: ProfileTab) {
        when (tab) {
            ProfileTab.LISTINGS -> _allowToFilterForListing.value = allow
            ProfileTab.FAVORITES -> _allowToFilterForFavorites.value = allow
        }
    }

    fun updateSelectedTab(tab: ProfileTab) = viewModelScope.launch {
        // The reset runs while the old tab is still selected, so its event names the tab being
        // left.
        if (filter.value.isAnySelected) {
            onFilterChanged(ProfileFilterSortManager.empty())
        }
        _selectedTab.value = tab
    }

    fun resetAllowToFilter() {
        _allowToFilterForListing.value = false
        _allowToFilterForFavorites.value = false
    }

    /**
     * Unlike updateFilter, this emits no filterTabEvent.
     */
    fun resetFilter() {
        _filter.value = ProfileFilterSortManager.empty()
    }


    fun updateFilter(filter: ProfileFilterSortManager) = viewModelScope.launch {
        onFilterChanged(filter)
    }

    fun updateIsBlockedByOwner(value: Boolean) {
        _isBlockedByOwner.value = value

        // Only clearing a block resets the flags; setting one to true leaves them as they are.
        if (!value) {
            _allowToFilterForListing.value = false
            _allowToFilterForFavorites.value = false
        }
    }


    fun updateIsBlockedByVisitor(value: Boolean) {
        _isBlockedByVisitor.value = value

        if (!value) {
            _allowToFilterForListing.value = false
            _allowToFilterForFavorites.value = false
        }
    }

    fun onTabReselected(tab: ProfileTab) = viewModelScope.launch {
        _tabReselectedEvent.emit(tab)
    }


    companion object {
        /**
         * Builds the SavedStateHandle from the creation extras, so the navigation arguments reach
         * the constructor.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ProfileRemakeViewModel(createSavedStateHandle())
            }
        }
    }
}

/*
 * Holds the query, selected tab and one-shot UI events for a search screen with product and user
 * tabs. Views write the query into a StateFlow and read it back, either directly or through a
 * debounced copy. Actions emit events on shared flows that the screen collects to hide the
 * keyboard, move the cursor, navigate or show errors. goToSearch trims the query, records it as a
 * recent suggestion in the background, then routes through onProductSearchButtonClick. An
 * image-search button hint plays at most once, depending on a config flag and a persisted
 * completion flag.
 */
package com.fenradex.controller.exploreRemake.search.master

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.asStateFlow
import com.google.gson.Gson
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
class ExploreRemakeSearchMasterViewModel : ViewModel() {
    private val gson: Gson by lazy { Gson() }

    private val shouldImageSearchExpanded = FenradexConfigManager.get(
        ConfigKeys.SEARCH_IMAGE_SEARCH_BUTTON_EXPANDED
    )

    private val isAnimationCompleted =
        PerstntSharedPref.isSearchImageAnimationCompleted()


    val searchQuery = MutableStateFlow("")
    /**
     * Blank queries pass through at once, while others wait until 100 ms pass with no change. For
     * example, typing "a" then "ab" within 100 ms yields only "ab", but clearing the field yields
     * "" immediately.
     */
    val searchQueryDebounced =
        searchQuery.debounce { if(it.isBlank()) 0L else 100L }
        .asStateFlow("")

    private val _selectedTab = MutableStateFlow(SelectedTab.PRODUCTS)
    val selectedTab = _selectedTab.asStateFlow()

    /**
     * These shared flows have no replay or buffer, so an event emitted while nothing collects is
     * dropped.
     */
    private val _showOrHideKeyboardEvent = MutableSharedFlow<Boolean>() //1: show, 0: hide
    val showOrHideKeyboardEvent = _showOrHideKeyboardEvent.asSharedFlow()

    private val _updateCursorPositionEvent = MutableSharedFlow<Unit>()
    val updateCursorPositionEvent = _updateCursorPositionEvent.asSharedFlow()

    private val _productSearchButtonClickEvent = MutableSharedFlow<Pair<String, ExploreRemakeSearchSelectedFilters>>()
    val productSearchButtonClickEvent = _productSearchButtonClickEvent.asSharedFlow()

    private val _userSearchButtonClickEvent = MutableSharedFlow<Pair<Int, String>>() //0: user id, 1: username
    val userSearchButtonClickEvent = _userSearchButtonClickEvent.asSharedFlow()

    private val _backIconClickEvent = MutableSharedFlow<Unit>()
    val backIconClickEvent = _backIconClickEvent.asSharedFlow()
    /**
     * Eagerly starts this as soon as the view model is built, so the 1200 ms counts from
     * construction. With replay 0, only collectors already subscribed receive the Unit. The
     * completion flag is saved right after the emit, so later instances skip this block.
     */
    val isSearchImageTextAnimationReadyEvent = flow {
        if (shouldImageSearchExpanded && !isAnimationCompleted) {
            delay(1200)

            emit(Unit)

            PerstntSharedPref.setSearchImageAnimationCompleted(true)
        }
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Starts expanded only when the config flag is on and the hint already ran in an earlier
     * instance; otherwise it stays collapsed until updateSearchImageTextButtonExpanded changes it.
     */
    private val _isSearchImageTextButtonExpanded = MutableStateFlow(shouldImageSearchExpanded && isAnimationCompleted)
    val isSearchImageTextButtonExpanded = _isSearchImageTextButtonExpanded.asStateFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    /**
     * Runs in its own coroutine, so goToSearch goes on without waiting for the request. A
     * RequestException becomes an error event, with a fixed text when it carries no message.
     */
    private fun addSuggestion(suggestion: String, filters: ExploreRemakeSearchSelectedFilters) = viewModelScope.launch {
        try {
            Request("https://api.example/V3/search/suggestions/recent/add")
                .addPostData("suggestion", suggestion)
                .addPostData("filters", gson.toJson(filters))
                .executeAwait(Unit::class)
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }


    /**
     * Hides the keyboard and clears the query before the back event is emitted.
     */
    fun backButtonClick() = viewModelScope.launch {
        _showOrHideKeyboardEvent.emit(false)
        clearSearchQuery()
        _backIconClickEvent.emit(Unit)
    }

    fun clearSearchQuery() {
        searchQuery.value = ""
    }

    fun goToSearch() = viewModelScope.launch {
        val query = searchQuery.value.trim()

        // A query of only spaces trims to "" and does nothing.
        if (query.isEmpty()) return@launch

        val selectedFilters = ExploreRemakeSearchSelectedFilters(
            searchQuery = query
        )

        addSuggestion(query, selectedFilters)

        _showOrHideKeyboardEvent.emit(false)
        onProductSearchButtonClick(query, selectedFilters)
    }

    /**
     * Writes the query back so the field shows the trimmed text. The cursor event is emitted
     * before the navigation event.
     */
    fun onProductSearchButtonClick(query: String, filters: ExploreRemakeSearchSelectedFilters) {
        searchQuery.value = query

        viewModelScope.launch {
            _updateCursorPositionEvent.emit(Unit)
            _productSearchButtonClickEvent.emit(query to filters)
        }
    }

    fun onUserSearchButtonClick(profileId: Int, username: String) {
        viewModelScope.launch {
            _updateCursorPositionEvent.emit(Unit)
            _userSearchButtonClickEvent.emit(profileId to username)
        }
    }

    /**
     * Switches to the users tab, then asks the view to reposition the cursor.
     */
    fun onUserSignTyped() = viewModelScope.launch {
        _selectedTab.value = SelectedTab.USERS

        _updateCursorPositionEvent.emit(Unit)
    }

    fun triggerShowKeyboardEvent(showOrHide: Boolean) = viewModelScope.launch {
        _showOrHideKeyboardEvent.emit(showOrHide)
    }

    fun updateSearchImageTextButtonExpanded(isExpanded: Boolean) {
        _isSearchImageTextButtonExpanded.value = isExpanded
    }

    fun updateSearchQuery(query: String) = viewModelScope.launch {
        searchQuery.value = query
    }

    fun updateSelectedTabPosition(tab: SelectedTab) {
        _selectedTab.value = tab
    }

    enum class SelectedTab {
        PRODUCTS, USERS;
    }
}

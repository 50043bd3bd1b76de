/*
 * Holds the main feed container's tab list, a flag for whether tabs are still being fetched, and
 * one-off events for tabs being ready and for scroll-to-top requests. The first updateTabs call
 * replaces the two default tabs, clears the flag and emits the ready event. Only collectors that
 * are active when an event is emitted receive it, because the event flows keep no replay.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.container

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainFeedContainerViewModel @Inject constructor(
) : ViewModel() {

    private val _isTabFetching = MutableStateFlow(true)
    val isTabFetching: StateFlow<Boolean> = _isTabFetching.asStateFlow()

    private val _tabsReadyEvent = MutableSharedFlow<Unit>()
    val tabsReadyEvent: SharedFlow<Unit> = _tabsReadyEvent.asSharedFlow()

    private val _tabs = MutableStateFlow(
        listOf(
            MainFeedProductsResponse.TabItem("Senin için", MainFeedProductsResponse.TabType.RECOMMENDATIONS),
            MainFeedProductsResponse.TabItem("Premium", MainFeedProductsResponse.TabType.PREMIUM)
        )
    )
    val tabs: StateFlow<List<MainFeedProductsResponse.TabItem>> = _tabs.asStateFlow()

    fun updateTabs(newTabs: List<MainFeedProductsResponse.TabItem>) = viewModelScope.launch {
        // Only the first update is applied: once fetching is false, later calls return without
        // changing tabs or emitting.
        if (!isTabFetching.value) return@launch

        _tabs.value = newTabs
        _isTabFetching.value = false

        // With no replay or buffer, emit suspends until the current collectors take the event, and
        // the event is dropped if no one is collecting.
        _tabsReadyEvent.emit(Unit)
    }

    private val _scrollToTopEvent = MutableSharedFlow<MainFeedProductsResponse.TabType>()
    val scrollToTopEvent: SharedFlow<MainFeedProductsResponse.TabType> = _scrollToTopEvent.asSharedFlow()

    fun triggerScrollToTop(position: Int) = viewModelScope.launch {
        val currentTabs = tabs.value
        // An out-of-range position, such as 3 with two tabs, emits nothing, and so does a tab
        // whose type is null.
        currentTabs.getOrNull(position)?.let { clickedTab ->
            clickedTab.type?.let { _scrollToTopEvent.emit(it) }
        }
    }
}

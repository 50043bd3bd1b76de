/*
 * Loads campaign pages one by one from the repository and exposes the growing list, plus loading,
 * end-of-data and error state, as flows for the UI. The init block requests the first page, and
 * the caller invokes fetchCampaigns again for each later page. The first page shows a full-screen
 * fetching flag and may add a header. Later pages append a trailing Loading placeholder, which is
 * removed once results or an error arrive.
 */
package com.fenradex.controller.campaigns.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.campaigns.data.CampaignsRepository
import com.fenradex.library.network.RequestException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class CampaignsViewModel @Inject constructor(
    private val repository: CampaignsRepository
) : ViewModel() {

    /** Index of the next page to request. */
    private var feedLine: Int = 0

    private val _items = MutableStateFlow<List<CampaignsListItem>>(emptyList())
    val items: StateFlow<List<CampaignsListItem>> = _items.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching: StateFlow<Boolean> = _isFetching.asStateFlow()

    private val _isEndlessScrolling = MutableStateFlow(false)
    val isEndlessScrolling: StateFlow<Boolean> = _isEndlessScrolling.asStateFlow()

    private val _isEndlessScrollingError = MutableStateFlow(false)
    val isEndlessScrollingError: StateFlow<Boolean> = _isEndlessScrollingError.asStateFlow()

    private val _isNoMoreData = MutableStateFlow(false)
    val isNoMoreData: StateFlow<Boolean> = _isNoMoreData.asStateFlow()

    /**
     * Error messages are delivered once through a channel rather than held as state, so they are
     * not replayed to a new collector.
     */
    private val _errorEvent = Channel<String>()
    val errorEvent: Flow<String> = _errorEvent.receiveAsFlow()

    init {
        fetchCampaigns()
    }

    fun fetchCampaigns(): Job = viewModelScope.launch {
        try {
            _isEndlessScrolling.value = true
            // Later pages add a Loading row only if one is not already last, so repeated calls do
            // not stack placeholders.
            if (feedLine > 0) {
                _items.update { items ->
                    if (items.lastOrNull() !is CampaignsListItem.Loading)
                        items + CampaignsListItem.Loading
                    else items
                }
            } else {
                _isFetching.value = true
            }

            val model = repository.getCampaigns(feedLine)

            val newItems = buildList {
                if (feedLine == 0) {
                    model.campHead?.let { add(CampaignsListItem.Header(it)) }
                }
                model.items?.forEach { add(CampaignsListItem.Item(it)) }
            }

            _items.update {
                // Page 0 replaces the whole list. Later pages strip the Loading row and then
                // append the new items.
                if (feedLine == 0) newItems
                else it.filterNot { item -> item is CampaignsListItem.Loading } + newItems
            }
            // An empty or null item list marks the end. For example, if page 3 returns no items,
            // isNoMoreData becomes true, yet feedLine still advances to 4.
            _isNoMoreData.value = model.items.isNullOrEmpty()
            // The page index advances only on success, so after a RequestException the next call
            // requests the same page again.
            feedLine ++
        } catch (e: RequestException) {
            _items.update { it.filterNot { item -> item is CampaignsListItem.Loading } }
            // A send on this rendezvous channel suspends until a collector receives it, so the
            // finally block runs only after that.
            _errorEvent.send(e.message ?: "Bir hata oluştu")
            _isEndlessScrollingError.emit(true)
        } finally {
            // Loading flags are reset whatever the outcome of the request
            _isFetching.value = false
            _isEndlessScrolling.value = false
        }
    }
}

/*
 * Loads promoted closets page by page through a POST request and exposes the list and its loading
 * flags as state flows. The first page is requested on construction, and each later call appends
 * the next page. A page counter shared across calls is advanced only after a successful response,
 * so a failure leaves it unchanged.
 */
package com.fenradex.controller.promotedClosets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.promotedClosets.ClosetPromotionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ClosetPromotionListViewModel @Inject constructor() : ViewModel() {

    private val _items = MutableStateFlow<List<ClosetPromotionItem>>(emptyList())
    val items: StateFlow<List<ClosetPromotionItem>> = _items.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching: StateFlow<Boolean> = _isFetching.asStateFlow()

    private val _isEndlessScrolling = MutableStateFlow(false)
    val isEndlessScrolling: StateFlow<Boolean> = _isEndlessScrolling.asStateFlow()

    private val _isEndlessScrollingError = MutableStateFlow(false)
    val isEndlessScrollingError: StateFlow<Boolean> = _isEndlessScrollingError.asStateFlow()

    private val _isNoMoreData = MutableStateFlow(false)
    val isNoMoreData: StateFlow<Boolean> = _isNoMoreData.asStateFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    /**
     * Page index sent as feedLine; at zero the list is replaced rather than appended.
     */
    private var feedLine = 0

    init {
        fetchClosets()
    }

    fun fetchClosets() {
        viewModelScope.launch {
            try {
                _isEndlessScrolling.value = true
                _isEndlessScrollingError.value = false
                // Later pages show a trailing Loading placeholder, added at most once, instead of
                // the full-screen fetching flag.
                if (feedLine > 0) {
                    // Append a single loading placeholder at the end of the list
                    _items.update { current ->
                        if (current.lastOrNull() is ClosetPromotionItem.Loading) current
                        else current + ClosetPromotionItem.Loading
                    }
                } else {
                    _isFetching.value = true
                }

                val response = Request("https://api.shop.example/V1.1/closet-promotion/list")
                    .addPostData("feedLine", feedLine.toString())
                    .executeAwait(PromotedClosetsResponse::class)

                val newItems = response.promotedClosets.map { ClosetPromotionItem.Item(it) }
                // Example: with feedLine 2 and list [A, B, Loading], a response of [C] gives [A,
                // B, C]; on page 0 the list becomes just the new items.
                _items.update { current ->
                    if (feedLine == 0) newItems
                    else current.filterNot { it is ClosetPromotionItem.Loading } + newItems
                }
                // An empty page marks the end of the feed.
                _isNoMoreData.value = response.promotedClosets.isEmpty()
                feedLine++
            } catch (e: RequestException) {
                // The placeholder stays, since only success removes it, and the counter is not
                // advanced, so the next call retries the same page.
                _errorEvent.emit(e.message ?: "Bir hata oluştu")
                _isEndlessScrollingError.emit(true)
            } finally {
                // Runs on success and failure, so both loading flags are cleared.
                _isFetching.value = false
                _isEndlessScrolling.value = false
            }
        }
    }
}

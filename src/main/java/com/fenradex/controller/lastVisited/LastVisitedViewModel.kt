/*
 * Loads a paged feed of recently visited products, exposes it as list state for the screen, and
 * posts favorites with an analytics event. Loaded pages build up in lastVisitedItems, where null
 * means nothing has loaded yet. lastVisitedList and isFetching are both derived from that value.
 * Each successful fetch appends a page and advances feedLine, and refresh resets both before
 * fetching again. Failures from either request reach the screen as messages on errorEvent.
 */
package com.fenradex.controller.lastVisited

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenradex.library.analytics.AnalyticsManager
import com.fenradex.library.analytics.events.AddToWishlistAnalyticsEvent
import com.fenradex.library.analytics.events.shared.ItemArray
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.lastVisited.LastVisitedItem
import com.fenradex.model.lastVisited.LastVisitedResponseModel
import com.fenradex.util.extension.asStateFlow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LastVisitedViewModel : ViewModel() {

    /**
     * Page index sent with each feed request. It is incremented only after a page has been
     * appended, so a failed request leaves it unchanged and the next fetch asks for the same page
     * again.
     */
    private var feedLine = 0
    /**
     * Null means no page has arrived since construction or the last refresh. An empty list means
     * loading finished with no items.
     */
    private val lastVisitedItems = MutableStateFlow<List<LastVisitedItem.Item>?>(null)

    val lastVisitedList: StateFlow<List<LastVisitedItem>?> =
        lastVisitedItems
            .filterNotNull()
            .map { items ->
                buildList<LastVisitedItem> {
                    add(LastVisitedItem.Header)
                    if (items.isEmpty()) {
                        add(LastVisitedItem.Empty)
                    } else {
                        addAll(items)
                    }
                }
            }.asStateFlow(null)

    /**
     * This is true exactly while lastVisitedItems is null, which covers the first load and a
     * refresh.
     */
    val isFetching: StateFlow<Boolean> =
        lastVisitedItems.map { it == null }.asStateFlow(false)

    private val _isEndlessScrolling = MutableStateFlow(false)
    val isEndlessScrolling = _isEndlessScrolling.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    init {
        fetchData()
    }

    private suspend fun fetchRequest() {
        // This flag is raised before the request and lowered again in finally, so it stays true
        // only while a request is in flight.
        _isEndlessScrolling.value = true
        try {
            val response = Request("https://api.marketplace.example/V1.1/product/feed/last-visited").apply {
                addPostData("feedLine", feedLine.toString())
            }.executeAwait<LastVisitedResponseModel>()

            _isEndlessScrolling.value = false

            // The new page is appended to the pages already loaded. For the first page, orEmpty
            // turns the null into an empty base list.
            lastVisitedItems.update { oldValue ->
                oldValue.orEmpty() + response.items.map { LastVisitedItem.Item(it) }
            }

            ++feedLine
        } catch (e: RequestException) {
            // A failed request keeps any loaded pages, or sets an empty list if none loaded yet.
            // That ends the fetching state, and the error message is sent to the user.
            lastVisitedItems.update { it ?: emptyList() }
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _isEndlessScrolling.value = false
        }
    }

    /**
     * An event is sent only when the product is marked as liked. The price text is split on spaces
     * and its first token is parsed. For example, "150 TL" gives 150.0, and an unparseable first
     * token leaves both prices null.
     */
    internal fun sendAddToWishlistEvent(item: LastVisitedItem.Item) {
        if (item.item.currentUserLiked) {
            val data =
                AddToWishlistAnalyticsEvent.Data(
                    ItemArray(
                        items = arrayOf(
                            ItemArray.Item(
                                pid = item.item.pid,
                                productName = item.item.title,
                                sellPrice = item.item.price
                                    .split(" ")
                                    .firstOrNull()?.toDoubleOrNull(),
                                totalPrice = item.item.price
                                    .split(" ")
                                    .firstOrNull()?.toDoubleOrNull(),
                                status = item.item.conditionStatus,
                                brandName = item.item.brand,
                                openExchange = item.item.isSwapable
                            )
                        )
                    ),
                    screenName = "last_visited_activity"
                )

            AnalyticsManager.sendEvent(
                AddToWishlistAnalyticsEvent(data)
            )
        }
    }

    /**
     * Each call requests the page at the current feedLine and appends the result to the list.
     */
    fun fetchData() = viewModelScope.launch {
        fetchRequest()
    }

    /**
     * The analytics event is sent only after the favorites request succeeds. A failure emits its
     * message instead, and this call never changes the list.
     */
    fun onLikeClick(item: LastVisitedItem.Item) = viewModelScope.launch {
        try {
            Request("https://api.marketplace.example/V1.1/product/add/favorites").apply {
                addPostData("pid", item.item.pid)
                addPostData("puid", item.item.puid)
            }.executeAwait<Unit>()

            sendAddToWishlistEvent(item)
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }

    /**
     * This resets feedLine and the list to null, so isFetching turns true and the fetch starts
     * again from the first page. isRefreshing is also cleared after a RequestException, because
     * fetchRequest catches that exception itself.
     */
    fun refresh() = viewModelScope.launch {
        _isRefreshing.value = true

        feedLine = 0
        lastVisitedItems.value = null

        fetchRequest()

        _isRefreshing.value = false
    }
}

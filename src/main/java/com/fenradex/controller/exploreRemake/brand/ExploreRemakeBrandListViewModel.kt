/*
 * Loads a paged, searchable brand list and lets the user propose a brand that the search did not
 * find. Creation starts a fetch of the first page and a debounced collector on searchQuery. When
 * the settled query differs from the one the list shows, the collector cancels and awaits the
 * running fetch, resets paging, and fetches page zero. fetchData posts feedLine and the query,
 * then rebuilds brandList from the response. makeRecommendBrand posts the live query and rewrites
 * the first Empty item as the request moves through processing, success or failure.
 */
package com.fenradex.controller.exploreRemake.brand

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.exploreRemake.brand.ExploreRemakeBrandListItem
import com.fenradex.model.exploreRemake.brand.ExploreRemakeBrandListResponseModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
class ExploreRemakeBrandListViewModel : ViewModel() {

    /**
     * Null means nothing is loaded yet or the list was just reset, which differs from a list
     * holding a single Empty item.
     */
    private val _brandList = MutableStateFlow<List<ExploreRemakeBrandListItem>?>(null)
    val brandList = _brandList.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching = _isFetching.asStateFlow()

    private val _isNoMoreData = MutableStateFlow(false)
    val isNoMoreData = _isNoMoreData.asStateFlow()

    private val _isEndlessScrolling = MutableStateFlow(false)
    val isEndlessScrolling = _isEndlessScrolling.asStateFlow()

    /**
     * Cleared when every fetch starts, and set true only when a first page came back with items.
     */
    var isBrandListRefreshed = false
        private set

    private val _successEvent = MutableSharedFlow<String>()
    val successEvent = _successEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    /**
     * The UI writes here; currentSearchQuery is the query the shown list was fetched for.
     */
    val searchQuery = MutableStateFlow("")
    private var currentSearchQuery = ""

    /**
     * Page index sent to the server, where 0 is the first page. It advances only after a response
     * is handled without a RequestException.
     */
    private var feedLine = 0

    /**
     * Holds the most recent fetch so that a query change can cancel it.
     */
    private var fetchJob: Job? = null

    /**
     * The collector's initial "" equals currentSearchQuery, so it does not start a second
     * first-page fetch.
     */
    init {
        fetchData(currentSearchQuery)
        handleSearchQuery()
    }

    private fun handleSearchQuery() {
        viewModelScope.launch {
            searchQuery
                .debounce(400)
                .collectLatest {
                    // Skips values equal to the active query, such as the initial "" or text typed
                    // back to the same query.
                    if (it != currentSearchQuery) {
                        // Joining lets the old fetch run its finally block before the reset, so
                        // old-query results cannot land in the cleared list.
                        fetchJob?.cancelAndJoin()
                        resetState()
                        currentSearchQuery = it
                        fetchData(it)
                    }
                }
        }
    }

    private fun resetState() {
        feedLine = 0
        _brandList.value = null
        _isEndlessScrolling.value = false
        _isNoMoreData.value = false
    }

    fun clearSearchQuery() {
        searchQuery.value = ""
    }

    /**
     * The UI can call this with no argument to load the next page of the current query.
     */
    fun fetchData(searchQuery: String = currentSearchQuery) = viewModelScope.launch {
        fetchJob = coroutineContext[Job]
        try {
            isBrandListRefreshed = false
            _isFetching.value = true
            _isEndlessScrolling.value = true
            // For a later page of the same query, a Loading marker is appended so the list shows
            // progress. For example, [Header, 20 Items] becomes [Header, 20 Items, Loading].
            if (feedLine > 0 && searchQuery == currentSearchQuery) {
                _brandList.update { old ->
                    (old ?: emptyList()) + ExploreRemakeBrandListItem.Loading
                }
            } else if (searchQuery != currentSearchQuery) {
                resetState()
                currentSearchQuery = searchQuery
            }

            val res =
                Request("https://api.shop.example/V3/search/brands").addPostData("feedLine", feedLine.toString())
                    .addPostData("searchQuery", searchQuery)
                    .executeAwait<ExploreRemakeBrandListResponseModel>()

            // An empty page means there is nothing more to load.
            _isNoMoreData.emit(res.items.isEmpty())
            _brandList.update {
                buildList {
                    // The first page starts the list fresh. It holds a single Empty placeholder
                    // when there are neither items nor a popularSection, otherwise a Header when
                    // popularSection is present.
                    if (feedLine == 0) {
                        if (res.items.isEmpty() && res.popularSection == null) add(
                            ExploreRemakeBrandListItem.Empty()
                        )
                        else res.popularSection?.let { add(ExploreRemakeBrandListItem.Header(it)) }
                    } else {
                        // Keeps the earlier pages and drops the Loading marker that was appended
                        // before the request.
                        _brandList.value?.let { addAll(it - ExploreRemakeBrandListItem.Loading) }
                    }
                    if (res.items.isNotEmpty()) {
                        res.items.forEach { item ->
                            add(ExploreRemakeBrandListItem.Item(item))
                        }
                        isBrandListRefreshed = feedLine == 0
                    }
                }
            }
            // Advances even when the page was empty, because the response was handled.
            feedLine++
        } catch (e: RequestException) {
            // A failure replaces the whole list, including pages already loaded, with one Empty
            // item.
            _brandList.value =
                listOf(ExploreRemakeBrandListItem.Empty())
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            // Runs on success, failure and cancellation, so the loading flags always end false.
            _isFetching.value = false
            _isEndlessScrolling.value = false
        }
    }

    fun makeRecommendBrand() = viewModelScope.launch {
        // Starts true so that any failure leaves the proposal button usable.
        var enableRetry = true
        try {
            // Only the first Empty item is rewritten, and a null list stays null.
            _brandList.update { currentData ->
                currentData?.toMutableList()?.also { data ->
                    val emptyItemIndex = data.indexOfFirst { item -> item is ExploreRemakeBrandListItem.Empty }
                    if (emptyItemIndex != -1) data[emptyItemIndex] =
                        ExploreRemakeBrandListItem.Empty(isProcessing = true)
                }
            }
            // The proposal uses the live searchQuery text, not currentSearchQuery.
            Request("https://api.shop.example/V3/search/brands/proposal").addPostData(
                "brandName",
                searchQuery.value
            ).executeAwait<Unit>()
            // Reached only when the proposal request returned without throwing.
            enableRetry = false
            _successEvent.emit("Marka talebini aldık")
            _brandList.update { currentData ->
                currentData?.toMutableList()?.also { data ->
                    val emptyItemIndex = data.indexOfFirst { item -> item is ExploreRemakeBrandListItem.Empty }
                    if (emptyItemIndex != -1) data[emptyItemIndex] =
                        ExploreRemakeBrandListItem.Empty(isEnabled = false)
                }
            }
        } catch (e: RequestException) {
            _brandList.update { currentData ->
                currentData?.toMutableList()?.also { data ->
                    val emptyItemIndex = data.indexOfFirst { item -> item is ExploreRemakeBrandListItem.Empty }
                    if (emptyItemIndex != -1) data[emptyItemIndex] =
                        ExploreRemakeBrandListItem.Empty(isEnabled = true)
                }
            }
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            // The first Empty item always ends with isProcessing false, and stays enabled unless
            // the request succeeded.
            _brandList.update { currentData ->
                currentData?.toMutableList()?.also { data ->
                    val emptyItemIndex = data.indexOfFirst { item -> item is ExploreRemakeBrandListItem.Empty }
                    if (emptyItemIndex != -1) data[emptyItemIndex] =
                        ExploreRemakeBrandListItem.Empty(isProcessing = false, isEnabled = enableRetry)
                }
            }
        }
    }

}

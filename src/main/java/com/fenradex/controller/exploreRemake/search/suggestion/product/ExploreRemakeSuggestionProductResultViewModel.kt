/*
 * Backs a search-suggestion screen with one list flow that shows either recent and popular entries
 * or live suggestions, depending on the typed query. On creation it loads the recent list.
 * makeSearch fetches suggestions and first cancels any search requests still running, so only the
 * latest query's result normally lands. updateSearchedQuery chooses which of the two lists
 * productList exposes. addSuggestion and removeSuggestion post changes to the recent history, and
 * removal is applied locally first and reverted if the request fails; every request failure is
 * sent as a message on errorEvent.
 */
package com.fenradex.controller.exploreRemake.search.suggestion.product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductListResponseModel
import com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResponseModel
import com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResultItem
import com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionRecentProductListResponseModel
import com.fenradex.util.extension.asStateFlow
import com.google.gson.Gson
import java.util.Collections
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExploreRemakeSuggestionProductResultViewModel : ViewModel() {
    /**
     * Search requests still in flight. Each makeSearch call registers its own request and
     * unregisters it in finally; iteration takes an explicit synchronized block because the
     * wrapper only guards single calls.
     */
    private val ongoingSearchRequests =
        Collections.synchronizedList(mutableListOf<Request>())
    /**
     * Recent history plus popular entries; null until the first load succeeds.
     */
    private val recentProductList =
        MutableStateFlow<List<ExploreRemakeSuggestionProductResultItem>?>(null)
    private val suggestionProductList =
        MutableStateFlow<List<ExploreRemakeSuggestionProductResultItem>?>(null)
    /**
     * Text the user has typed, kept apart from the suggestion results.
     */
    private val searchedQuery = MutableStateFlow<String?>(null)

    /**
     * A non-blank query selects the suggestions, with each Item stamped with the trimmed query, so
     * "  shoe " becomes "shoe"; a null or blank query selects the recent list. The query and the
     * suggestions update separately, so the stamped query can be newer than the one that produced
     * the list.
     */
    val productList =
            combine(
                recentProductList,
                suggestionProductList,
                searchedQuery,
            ) { recentList, suggList, query ->
                if (!query.isNullOrBlank()) {
                    suggList?.map {
                        when (it) {
                            is ExploreRemakeSuggestionProductResultItem.Item -> {
                                it.copy(searchQuery = query.trim())
                            }
                            else -> {
                                it
                            }
                        }
                    }
                } else {
                    recentList
                }
            }
            .asStateFlow(null)

    /**
     * Has no replay, so a message emitted while nothing collects it is not kept for later
     * collectors.
     */
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    private val gson by lazy {
        Gson()
    }

    init {
        // Loads the recent list once, when the view model is created.
        fetchData()
    }

    private fun fetchData() =
        viewModelScope.launch {
            try {
                val responseModel =
                    Request("https://api.marketplace.example/V3/search/suggestions/recent")
                        .executeAwait(ExploreRemakeSuggestionRecentProductListResponseModel::class)

                // Entries are ordered as an optional chip row, then history items, then a header
                // with the popular title, then popular items. With placeholders, 2 history and 3
                // popular entries give 7 entries, with the header at index 3.
                buildList {
                    responseModel.placeholders?.let {
                        add(ExploreRemakeSuggestionProductResultItem.ChipItem(it))
                    }
                    responseModel.history.forEach {
                        add(
                            ExploreRemakeSuggestionProductResultItem.Item(
                                ExploreRemakeSuggestionProductResultItem.ItemType.HISTORY,
                                it,
                            ),
                        )
                    }
                    add(ExploreRemakeSuggestionProductResultItem.Header(responseModel.popularSection.title))
                    responseModel.popularSection.items.forEach {
                        add(
                            ExploreRemakeSuggestionProductResultItem.Item(
                                ExploreRemakeSuggestionProductResultItem.ItemType.POPULAR,
                                it,
                            ),
                        )
                    }
                }.run {
                    recentProductList.value = this
                }
            } catch (e: RequestException) {
                // A failure without a message falls back to a fixed text.
                _errorEvent.emit(
                    e.message ?: "Bir hata ile karşılaşıldı.",
                )
            }
        }


    fun makeSearch(query: String?) =
        viewModelScope.launch {
            // Cancels every earlier search before starting this one, including when the new query
            // is blank.
            synchronized(ongoingSearchRequests) {
                ongoingSearchRequests.forEach {
                    it.cancel()
                }
            }

            val message =
                if (query.isNullOrBlank()) {
                    // A blank query clears the suggestions and sends no request.
                    suggestionProductList.value = null
                    return@launch
                } else {
                    query
                }

            val currentSearchRequest =
                Request("https://api.marketplace.example/V3/search/suggestions")
                    .addPostData("searchQuery", message)
            try {
                // Registered before executing, so that a later makeSearch can cancel it.
                ongoingSearchRequests.add(currentSearchRequest)
                val responseModel =
                    currentSearchRequest
                        .executeAwait(ExploreRemakeSuggestionProductListResponseModel::class)

                buildList {
                    // No suggestions gives an empty list rather than null, so the screen shows an
                    // empty result instead of a not-yet-loaded state.
                    if (responseModel.suggestions.isNotEmpty()) {
                        responseModel.suggestions.forEach {
                            add(
                                ExploreRemakeSuggestionProductResultItem.Item(
                                    ExploreRemakeSuggestionProductResultItem.ItemType.SUGGESTION,
                                    it,
                                ),
                            )
                        }
                    }
                }.run {
                    suggestionProductList.value = this
                }
            } catch (e: RequestException.CancellationException) {
                // canceled
            } catch (e: RequestException) {
                _errorEvent.emit(
                    e.message ?: "Bir hata ile karşılaşıldı.",
                )
            } finally {
                // Runs on success, failure and cancellation alike, so finished requests never pile
                // up.
                ongoingSearchRequests.remove(currentSearchRequest)
            }
        }

    fun addSuggestion(suggestion: ExploreRemakeSuggestionProductResponseModel) =
        viewModelScope.launch {
            try {
                // The filters are sent as a JSON string built by Gson next to the search text.
                Request("https://api.marketplace.example/V3/search/suggestions/recent/add")
                    .addPostData("suggestion", suggestion.searchText)
                    .addPostData("filters", gson.toJson(suggestion.filters))
                    .executeAwait(Unit::class)
            } catch (e: RequestException) {
                _errorEvent.emit(
                    e.message ?: "Bir hata ile karşılaşıldı.",
                )
            }
        }

    fun updateSearchedQuery(query: String?) {
        // Only switches which list productList shows; it sends no request.
        searchedQuery.value = query
    }

    fun removeSuggestion(position: Int) =
        viewModelScope.launch {
            // Snapshot kept to restore the list if the server call fails.
            val currentList = recentProductList.value

            // The text is taken only when the entry at position is an Item; a chip, a header or a
            // position out of range gives null.
            val item =
                (
                    currentList?.getOrNull(position)
                        as? ExploreRemakeSuggestionProductResultItem.Item
                )?.item?.searchText
            try {
                // The entry is removed before the server call so the screen updates at once.
                recentProductList.update {
                    it?.toMutableList()?.apply {
                        removeAt(position)
                    }
                }
                Request("https://api.marketplace.example/V3/search/suggestions/recent/remove")
                    .addPostData("suggestion", item)
                    .executeAwait(Unit::class)
            } catch (e: RequestException) {
                // restore the list as it was before the optimistic removal
                recentProductList.value = currentList
                _errorEvent.emit(
                    e.message ?: "Bir hata ile karşılaşıldı.",
                )
            }
        }
}

/*
 * Loads a user's recent searches and popular users once on creation, and fetches matching users
 * for a typed query. userList picks between the two lists based on the query, so the UI must
 * report the query through updateSearchedQuery and also call makeSearch to fetch results. Request
 * failures appear as messages on errorEvent. Removing a recent entry is applied locally first and
 * rolled back if the request fails.
 */
package com.fenradex.controller.exploreRemake.search.suggestion.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.exploreRemake.search.suggestion.user.ExploreRemakeSuggestionRecentUserListResponseModel
import com.fenradex.model.exploreRemake.search.suggestion.user.ExploreRemakeSuggestionUserListResponseModel
import com.fenradex.model.exploreRemake.search.suggestion.user.ExploreRemakeSuggestionUserResultItem
import com.fenradex.util.extension.asStateFlow
import java.util.Collections
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExploreRemakeSuggestionUserResultViewModel : ViewModel() {

    /**
     * Null until the first load finishes; once filled it holds the history entries followed by a
     * single Popular entry.
     */
    private val recentUserList = MutableStateFlow<List<ExploreRemakeSuggestionUserResultItem>?>(null)
    /**
     * Null when no search is active, which a blank query passed to makeSearch restores.
     */
    private val suggestionUserList = MutableStateFlow<List<ExploreRemakeSuggestionUserResultItem>?>(null)
    private val searchedQuery = MutableStateFlow<String?>(null)

    // Shows search suggestions while a query is typed, otherwise the recent users.
    val userList: StateFlow<List<ExploreRemakeSuggestionUserResultItem>?> = combine(recentUserList, suggestionUserList, searchedQuery) { recent, suggestion, query ->
        if (!query.isNullOrBlank()) {
            suggestion
        } else {
            recent
        }
    }.asStateFlow(null)

    /**
     * Has no replay or buffer, so an error emitted while nothing collects is dropped.
     */
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    /**
     * Holds searches still in flight so that a newer search can cancel them; iterating it needs
     * the explicit lock used in makeSearch.
     */
    private val ongoingSearchRequests = Collections.synchronizedList(mutableListOf<Request>())

    init {
        fetchData()
    }


    private fun fetchData(): Job = viewModelScope.launch {
        try {
            val response = Request("https://api.marketplace.example/V3/search/users/recent").executeAwait(ExploreRemakeSuggestionRecentUserListResponseModel::class)
            val newItems = mutableListOf<ExploreRemakeSuggestionUserResultItem>()
            // For example, three history entries give four items, with the Popular section at
            // index 3.
            response.history.forEach {
                newItems += ExploreRemakeSuggestionUserResultItem.Item(type = ExploreRemakeSuggestionUserResultItem.ItemType.HISTORY, item = it)
            }
            newItems += ExploreRemakeSuggestionUserResultItem.Popular(title = response.celebritySection.title, items = response.celebritySection.items)
            recentUserList.value = newItems
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }

    fun makeSearch(query: String?): Job = viewModelScope.launch {
        // Earlier searches are cancelled first so that a slower, older response cannot overwrite
        // newer results; they then end in the cancellation catch.
        synchronized(ongoingSearchRequests) {
            ongoingSearchRequests.forEach {
                it.cancel()
            }
        }
        // A blank query only clears the results and sends no request.
        if (query.isNullOrBlank()) {
            suggestionUserList.value = null
            return@launch
        }
        val request = Request("https://api.marketplace.example/V3/search/users").addPostData("searchQuery", query)
        try {
            // Registered before awaiting so a later call can cancel it; finally removes it on
            // success, failure or cancellation.
            ongoingSearchRequests.add(request)
            val response = request.executeAwait(ExploreRemakeSuggestionUserListResponseModel::class)
            val newItems = mutableListOf<ExploreRemakeSuggestionUserResultItem>()
            // A single Empty marker lets the screen tell "no matches" apart from "not searched"
            // (null).
            if (response.items.isEmpty()) {
                newItems += ExploreRemakeSuggestionUserResultItem.Empty
            } else {
                response.items.forEach {
                    newItems += ExploreRemakeSuggestionUserResultItem.Item(type = ExploreRemakeSuggestionUserResultItem.ItemType.SUGGESTION, item = it)
                }
            }
            suggestionUserList.value = newItems
        } catch (e: RequestException.CancellationException) {
            // NO-OP
        } catch (e: RequestException) {
            // Cancellation is caught above as the more specific type, so only other failures emit
            // here.
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            ongoingSearchRequests.remove(request)
        }
    }

    /**
     * Records the user on the server only; recentUserList is not reloaded.
     */
    fun addSuggestion(userName: String): Job = viewModelScope.launch {
        try {
            Request("https://api.marketplace.example/V3/search/users/recent/add").addPostData("searchedUserName", userName).executeAwait(Unit::class)
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }

    fun removeSuggestion(position: Int): Job = viewModelScope.launch {
        // Position indexes this recent list, which is the list userList shows while the query is
        // blank.
        val list = recentUserList.value
        val username =
            (list?.getOrNull(position) as? ExploreRemakeSuggestionUserResultItem.Item)?.item?.username
        try {
            recentUserList.update {
                it?.toMutableList()?.apply {
                    removeAt(position)
                }
            }
            Request("https://api.marketplace.example/V3/search/users/recent/remove").addPostData("searchedUserName", username).executeAwait(Unit::class)
        } catch (e: RequestException) {
            // Restore the list as it was before the removal.
            recentUserList.value = list
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }

    /**
     * Only switches which list userList exposes.
     */
    fun updateSearchedQuery(query: String?) {
        searchedQuery.value = query
    }
}

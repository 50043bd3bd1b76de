/*
 * Fetches the search-bar placeholder strings once, when the repository is built, and publishes
 * them through a read-only StateFlow. The init block launches the request in the injected scope.
 * Collectors therefore see null until the request finishes, and they keep seeing null if it throws
 * a RequestException.
 */
package com.fenradex.model.exploreRemake.search.master

import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class SearchBarPlaceholderRepository @Inject constructor(
    private val scope: CoroutineScope
) {

    private val _searchBarPlaceholders = MutableStateFlow<List<String>?>(null)
    val searchBarPlaceholders: StateFlow<List<String>?> = _searchBarPlaceholders.asStateFlow()

    init {
        fetch()
    }

    private fun fetch() {
        scope.launch {
            try {
                val request = Request.url("https://api.shop.example/V3/search/search-bar/placeholders")
                val dto = request.executeAwait(SearchBarPlaceholderDTO::class)
                // A response with null placeholders also writes null, so it cannot be told apart
                // from a failed or pending load.
                _searchBarPlaceholders.value = dto.placeholders
            } catch (e: RequestException) {
                // Placeholders stay null when the request fails
            }
        }
    }
}

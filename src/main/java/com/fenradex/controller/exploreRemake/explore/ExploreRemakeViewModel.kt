/*
 * Loads the explore screen data when the view model is created and again on refresh, and exposes
 * it as state flows. fetchRequest sets a fetching flag, stores the parsed response and turns
 * request failures into one-shot error messages. Derived flows project the stored response into a
 * grid column count and per-category lists. Refresh wraps the same load with its own flag, so both
 * flags are true during a refresh.
 */
package com.fenradex.controller.exploreRemake.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.exploreRemake.explore.ExploreRemakeListItem
import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel
import com.fenradex.model.exploreRemake.explore.content.ExploreRemakeContentListItem
import com.fenradex.util.extension.asStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class ExploreRemakeViewModel @Inject constructor() : ViewModel() {

    private val _response = MutableStateFlow<ExploreRemakeResponseModel?>(null)
    val response = _response.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching = _isFetching.asStateFlow()

    /**
     * Stays null until the first successful response, because filterNotNull skips the initial
     * null.
     */
    val gridColumnCount = response.filterNotNull().map { domainModel ->
        domainModel.categories.gridColumnCount
    }.asStateFlow(null)

    /**
     * Each root category becomes one list item holding its children followed by every carousel in
     * the response, so 3 categories and 2 carousels give three lists that each end with the same 2
     * carousels.
     */
    val rootCategories = response.filterNotNull().map { domainModel ->
        domainModel.categories.items.map { categoryListModel ->
            val items = buildList {
                // A null children list adds nothing, leaving only the carousels.
                categoryListModel.children?.forEach { child ->
                    add(
                        ExploreRemakeContentListItem.CategoryItem(child)
                    )
                }

                domainModel.carousels.forEach { carousels ->
                    add(
                        ExploreRemakeContentListItem.Carousel(carousels)
                    )
                }
            }

            ExploreRemakeListItem(
                category = categoryListModel,
                items = items
            )
        }
    }.asStateFlow(null)

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    /**
     * With no replay, a message emitted while nothing collects is not delivered later.
     */
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    init {
        fetchData()
    }

    private fun fetchData() = viewModelScope.launch {
        fetchRequest()
    }

    /**
     * Only RequestException is caught, and on failure the previous response is kept; finally
     * clears the fetching flag on both paths.
     */
    private suspend inline fun fetchRequest() {
        try {
            _isFetching.value = true
            val request = Request("https://api.marketplace.example/V3/search/explore")
            val response = request.executeAwait(ExploreRemakeResponseModel::class)
            _response.value = response
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _isFetching.value = false
        }
    }

    fun refresh() = viewModelScope.launch {
        _isRefreshing.value = true
        fetchRequest()
        // Reached after fetchRequest returns, whether it succeeded or caught a RequestException.
        _isRefreshing.value = false
    }

}

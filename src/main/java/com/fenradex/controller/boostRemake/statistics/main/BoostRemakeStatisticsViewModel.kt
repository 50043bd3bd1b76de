/*
 * Loads statistics listings page by page and exposes them as one growing list for the screen. A
 * page request posts the current feedLine, and the reply is merged into _boostStatisticsList with
 * a Header, Empty, Item or Loading entry. The other flows are derived from or set alongside that
 * list. fetchData starts its own coroutine, while refresh resets the state and then waits on
 * fetchRequest in the same coroutine.
 */
package com.fenradex.controller.boostRemake.statistics.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.boostRemake.statistics.main.BoostStatisticsItem
import com.fenradex.model.boostRemake.statistics.main.BoostStatisticsResponseModel
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BoostRemakeStatisticsViewModel: ViewModel() {

    /**
     * Null means the first page has not come back yet, which is what isFetching reports.
     */
    private val _boostStatisticsList: MutableStateFlow<List<BoostStatisticsItem>?> = MutableStateFlow(null)
    val boostStatisticsList = _boostStatisticsList.asStateFlow()

    /**
     * True only while the list is null, so later pages never turn it back on.
     */
    val isFetching = _boostStatisticsList.map { it == null }.asStateFlow(false)


    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    /**
     * Emits with no replay, so an event sent while nothing collects is lost.
     */
    private val _resetEvent = MutableSharedFlow<Unit>()
    val resetEvent = _resetEvent.asSharedFlow()

    private val _isNoMoreData = MutableSharedFlow<Unit>()
    val isNoMoreData = _isNoMoreData.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    /**
     * Index of the next page to request; it is incremented only after a page merges.
     */
    var feedLine = 0

    /**
     * True for the whole time any page request runs, first page included.
     */
    private val _isEndlessScrolling = MutableStateFlow(false)
    val isEndlessScrolling = _isEndlessScrolling.asStateFlow()

    init {
        fetchData()
    }


    /**
     * Being suspend, it runs inside the caller's coroutine, so refresh resumes only after this
     * finishes.
     */
    private suspend inline fun fetchRequest() {
        try {
            _isEndlessScrolling.value = true
            // Only pages after the first get a Loading placeholder, because on the first page the
            // list is null and isFetching covers it.
            if( feedLine > 0 ) _boostStatisticsList.update { old -> old.orEmpty() + BoostStatisticsItem.Loading }

            val request = Request("https://payment.shop.example/api/boost/statistics/listings")
            request.addPostData("feedLine", feedLine.toString())
            val model = request.executeAwait(BoostStatisticsResponseModel::class)

            // An empty reply still merges below, so the first page can show Empty.
            if (model.items.isEmpty()) _isNoMoreData.emit(Unit)

            _boostStatisticsList.update { old ->
                buildList {
                    // header ve empty sadece ilk feedLine'da eklenir
                    if (feedLine == 0) {
                        add(BoostStatisticsItem.Header)
                        if (model.items.isEmpty()) {
                            add(BoostStatisticsItem.Empty(model.hasProduct ?: false))
                        }
                    }

                    // skeleton loading kaldırılır & yeni veriler eklenir
                    addAll((old.orEmpty() - BoostStatisticsItem.Loading))
                    model.items.forEach { item ->
                        add(BoostStatisticsItem.Item(item))
                    }
                }
            }

            feedLine++
        } catch (e: RequestException) {
            // Unlike fetchData, this clears the list on every failed page, not only the first.
            _boostStatisticsList.value = emptyList()
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
            _boostStatisticsList.update { it.orEmpty() - BoostStatisticsItem.Loading }
        } finally {
            _isEndlessScrolling.value = false
        }
    }

    /**
     * Each call starts a separate coroutine, and nothing here stops two calls from overlapping on
     * the same feedLine.
     */
    fun fetchData() = viewModelScope.launch {
        try {
            _isEndlessScrolling.value = true
            // Pages after the first get a Loading placeholder.
            if( feedLine > 0 ) _boostStatisticsList.update { old -> old.orEmpty() + BoostStatisticsItem.Loading }

            val request = Request("https://payment.shop.example/api/boost/statistics/listings")
            request.addPostData("feedLine", feedLine.toString())
            val model = request.executeAwait(BoostStatisticsResponseModel::class)

            if (model.items.isEmpty()) _isNoMoreData.emit(Unit)

            _boostStatisticsList.update { old ->
                buildList {
                    // header ve empty sadece ilk feedLine'da eklenir
                    if (feedLine == 0) {
                        add(BoostStatisticsItem.Header)
                        if (model.items.isEmpty()) {
                            add(BoostStatisticsItem.Empty(model.hasProduct ?: false))
                        }
                    }

                    // skeleton loading kaldırılır & yeni veriler eklenir
                    addAll((old.orEmpty() - BoostStatisticsItem.Loading))
                    model.items.forEach { item ->
                        add(BoostStatisticsItem.Item(item))
                    }
                }
            }

            // It is not reached on a RequestException, so the same page is asked for again next
            // time.
            feedLine++
        } catch (e: RequestException) {
            // On the first page, an empty list rather than null, so isFetching ends and no header stays.
            if (feedLine == 0) _boostStatisticsList.value = emptyList()
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
            _boostStatisticsList.update { it.orEmpty() - BoostStatisticsItem.Loading }
        } finally {
            _isEndlessScrolling.value = false
        }
    }

    fun refresh() = viewModelScope.launch {
        _isRefreshing.value = true
        // Set to zero before the request so the Header is rebuilt.
        feedLine = 0
        _resetEvent.emit(Unit)
        // Null switches isFetching back on until the new first page arrives.
        _boostStatisticsList.value = null
        fetchRequest()
        // Reached only after fetchRequest returns, because it was awaited.
        _isRefreshing.value = false
    }
}

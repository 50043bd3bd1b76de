/*
 * Holds the state of an order summary bottom sheet. It reads the order token and related id from
 * saved state, fetches the summary once at creation, and publishes the sections, a loading flag
 * and one-shot error messages as flows. The submitting flag is only changed from outside, through
 * updateSubmittingListState.
 */
package com.fenradex.controller.order.shipping.remake.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenradex.library.network.RequestException
import com.fenradex.model.orders.shipping.remake.summary.OrderRemakeSummaryResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderRemakeSummaryBottomSheetViewModel @Inject constructor(
    private val repository: OrderRemakeSummaryBottomSheetRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Missing arguments become empty strings rather than null, so the fetch in init still runs and
     * sends empty values.
     */
    val orderToken: String = savedStateHandle.get<String>("orderToken").orEmpty()
    val orderRelatedId: String = savedStateHandle.get<String>("orderRelatedId").orEmpty()

    private val _sections = MutableStateFlow<List<OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem>>(emptyList())
    val sections: StateFlow<List<OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem>> = _sections.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching: StateFlow<Boolean> = _isFetching.asStateFlow()

    private val _isSubmittingList = MutableStateFlow(false)
    val isSubmittingList: StateFlow<Boolean> = _isSubmittingList.asStateFlow()

    /**
     * A Channel with default capacity delivers each error once. Because send suspends until a
     * collector receives the message, the finally block and the reset of the loading flag wait for
     * it.
     */
    private val _errorEvent = Channel<String>()
    val errorEvent: Flow<String> = _errorEvent.receiveAsFlow()

    init {
        fetchSummary()
    }

    fun fetchSummary(): Job = viewModelScope.launch {
        try {
            _isFetching.value = true
            val response = repository.getSummary(orderToken, orderRelatedId)
            _sections.value = response.sections
        } catch (e: RequestException) {
            val message = e.message ?: "Bir hata ile karşılaşıldı."
            _errorEvent.send(message)
        } finally {
            _isFetching.value = false
        }
    }

    fun updateSubmittingListState(value: Boolean) {
        _isSubmittingList.value = value
    }
}

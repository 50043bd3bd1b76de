/*
 * Loads the shipping details of a remade order once, when the view model is created, and turns the
 * response into one flat list of typed rows for display. The two identifiers come from saved
 * navigation state. The fetch runs in the view model scope while isFetching is true, then
 * publishes the rows through a state flow. Request failures go out as one-shot messages on
 * errorEvent instead of being held as state.
 */
package com.fenradex.controller.order.shipping.remake.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.RequestException
import com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsListItem
import com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsResponse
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
class OrderRemakeShippingDetailViewModel @Inject constructor(
    private val repository: OrderRemakeShippingDetailsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var orderToken: String
        private set

    val orderRelatedId: String

    private val _shippingDetailsList =
        MutableStateFlow<List<OrderRemakeShippingDetailsListItem>>(emptyList())
    val shippingDetailsList: StateFlow<List<OrderRemakeShippingDetailsListItem>> =
        _shippingDetailsList.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching: StateFlow<Boolean> = _isFetching.asStateFlow()

    /**
     * A default channel has no buffer, so send suspends until a collector takes the message, and
     * receiveAsFlow hands each message to just one collector.
     */
    private val _errorEvent = Channel<String>()
    val errorEvent: Flow<String> = _errorEvent.receiveAsFlow()

    init {
        orderToken = savedStateHandle.get<String>("orderToken") ?: ""
        orderRelatedId = savedStateHandle.get<String>("orderRelatedId") ?: ""
        // This runs after both assignments because the fetch reads both values.
        fetchData()
    }

    private fun buildListItems(
        response: OrderRemakeShippingDetailsResponse
    ): List<OrderRemakeShippingDetailsListItem> {
        val items = mutableListOf<OrderRemakeShippingDetailsListItem>()
        items.add(OrderRemakeShippingDetailsListItem.BarcodeItem(response.barcodeInfo))
        // The package section, framed by header and footer rows, appears only when sizes are
        // present; an empty non-null list still yields the two frame rows.
        if (response.packageCargoSizes != null) {
            items.add(OrderRemakeShippingDetailsListItem.PackageSizesHeader)
            response.packageCargoSizes.forEach {
                items.add(OrderRemakeShippingDetailsListItem.PackageItem(it))
            }
            items.add(OrderRemakeShippingDetailsListItem.PackageSizesFooter)
        }
        items.add(OrderRemakeShippingDetailsListItem.ProductsHeader(response.products.size.toString()))
        // With three products, the header reads "3" and the rows get last flags false, false,
        // true.
        response.products.forEachIndexed { index, item ->
            items.add(
                OrderRemakeShippingDetailsListItem.ProductsItem(
                    item,
                    index == response.products.lastIndex
                )
            )
        }
        return items
    }

    private fun fetchData(): Job = viewModelScope.launch {
        try {
            _isFetching.value = true
            val response =
                repository.fetchShippingDetails(orderToken, orderRelatedId)
            // Keeps the token returned by the server for later reads.
            orderToken = response.orderToken
            _shippingDetailsList.value = buildListItems(response)
        } catch (ex: RequestException) {
            _errorEvent.send(ex.message ?: "Bir hata oluştu.")
        } finally {
            _isFetching.value = false
        }
    }
}

/*
 * Loads an order's shipping options when the view model is created, keeps them as a list in which
 * the chosen item is flagged, and submits the chosen cargo company to create a shipping. Each
 * successful load or creation replaces the order token, so the next request uses the newest one.
 * Busy flags are state flows, while outcomes and errors go out on channels read as one-shot flows.
 */
package com.fenradex.controller.order.shipping.remake.options

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.RequestException
import com.fenradex.model.orders.shipping.remake.options.OrderRemakeShippingCreationResponse
import com.fenradex.model.orders.shipping.remake.options.OrderRemakeShippingOptionsResponse
import com.fenradex.model.orders.shipping.remake.options.OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem
import com.fenradex.util.extension.asStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class OrderRemakeShippingOptionsBottomSheetViewModel @Inject constructor(
    private val repository: OrderRemakeShippingOptionsBottomSheetRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Required in saved state, so `!!` throws if it is missing.
     */
    var orderToken: String = savedStateHandle["orderToken"]!!
        private set

    val orderRelatedId: String = savedStateHandle["orderRelatedId"]!!
    /**
     * Optional; only the value "SHIPPING_DETAILS" changes behaviour, in makeShippingCreate.
     */
    private val source: String? = savedStateHandle["navigationSource"]

    private val _list = MutableStateFlow<List<OrderShippingOptionsItem>>(listOf())
    val list: StateFlow<List<OrderShippingOptionsItem>> = _list.asStateFlow()

    /**
     * The cargo company of the first selected item, or "" when the list is empty or nothing is
     * selected; for items [A unselected, B selected] it yields "B".
     */
    private val selectedCargoCompany: StateFlow<String> = list
        .map { items -> items.firstOrNull { it.isSelected }?.cargoCompany.orEmpty() }
        .asStateFlow(initialValue = "")
    /**
     * Stays null until a fetch succeeds, then holds the server's preselected company, or null if
     * none is preselected.
     */
    private var initialSelectedCargoCompany: String? = null

    private val _isFetching = MutableStateFlow(false)
    val isFetching = _isFetching.asStateFlow()

    private val _isProcessing = MutableStateFlow(false)
    val isProcessing = _isProcessing.asStateFlow()

    private val _isSubmittingList = MutableStateFlow(false)
    val isSubmittingList = _isSubmittingList.asStateFlow()

    /**
     * Default channels are rendezvous, so each send suspends until a collector receives it, and
     * each event reaches only one collector.
     */
    private val _sellerVerificationRequiredEvent = Channel<Unit>()
    val sellerVerificationRequiredEvent = _sellerVerificationRequiredEvent.receiveAsFlow()

    private val _shippingCreationSuccess = Channel<Unit>()
    val shippingCreationSuccess = _shippingCreationSuccess.receiveAsFlow()

    private val _dismissEvent = Channel<Unit>()
    val dismissEvent = _dismissEvent.receiveAsFlow()

    private val _errorEvent = Channel<String>()
    val errorEvent = _errorEvent.receiveAsFlow()

    private val _errorShippingCreationEvent = Channel<String>()
    val errorShippingCreationEvent = _errorShippingCreationEvent.receiveAsFlow()

    init {
        fetchOptions()
    }

    /**
     * Only stored for the UI; nothing in this class reads it.
     */
    fun updateSubmittingListState(value: Boolean) {
        _isSubmittingList.value = value
    }

    /**
     * Runs once from init and may be called again to reload. Only RequestException is caught, and
     * finally clears the flag on every path.
     */
    fun fetchOptions() = viewModelScope.launch {
        try {
            _isFetching.value = true
            val response = repository.getShippingOptions(orderToken, orderRelatedId)

            when (response.status) {
                OrderRemakeShippingOptionsResponse.Status.SUCCESS -> {
                    // A SUCCESS response is assumed to carry details; `!!` throws otherwise.
                    val details = response.details!!
                    _list.value = details.options
                    orderToken = details.orderToken
                    initialSelectedCargoCompany = details.options
                        .firstOrNull { it.isSelected }
                        ?.cargoCompany
                }
                // During a fetch, a verification requirement just closes the sheet rather than
                // sending the verification event.
                OrderRemakeShippingOptionsResponse.Status.SELLER_VERIFICATION_REQUIRED -> {
                    _dismissEvent.send(Unit)
                }
            }

        } catch (ex: RequestException) {
            // Falls back to a fixed message when the exception has none.
            _errorEvent.send(ex.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _isFetching.value = false
        }
    }

    fun makeShippingCreate() = viewModelScope.launch {
        // With initial "X" and current selection "X", the sheet closes without a request. If no
        // fetch has succeeded, initial is null and never equals the String selection, so the
        // request goes ahead, sending "" when nothing is selected.
        if (source == "SHIPPING_DETAILS" && (initialSelectedCargoCompany == selectedCargoCompany.value)) {
            _dismissEvent.send(Unit)
            return@launch
        }
        try {
            _isProcessing.value = true
            val response = repository.makeShippingCreate(
                orderToken,
                orderRelatedId,
                selectedCargoCompany.value
            )

            when (response.status) {
                OrderRemakeShippingCreationResponse.Status.SUCCESS -> {
                    val details = response.details!!
                    orderToken = details.orderToken
                    _shippingCreationSuccess.send(Unit)
                }
                OrderRemakeShippingCreationResponse.Status.SELLER_VERIFICATION_REQUIRED -> {
                    _sellerVerificationRequiredEvent.send(Unit)
                }
            }

        } catch (ex: RequestException) {
            _errorShippingCreationEvent.send(ex.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _isProcessing.value = false
        }
    }

    /**
     * Selects every item whose company matches the chosen one and clears the rest, so only one
     * company stays selected.
     */
    fun selectItem(selectedItem: OrderShippingOptionsItem) {
        _list.update { items ->
            items.map { item ->
                item.copy(isSelected = item.cargoCompany == selectedItem.cargoCompany)
            }
        }
    }

}

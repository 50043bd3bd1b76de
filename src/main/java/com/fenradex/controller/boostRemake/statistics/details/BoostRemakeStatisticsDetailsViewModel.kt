/*
 * Loads boost statistics details for one product and exposes them to the UI as state flows, plus
 * one-shot navigation and error events. Construction reads the product id and optional transaction
 * id from saved state and starts a fetch. Refresh reuses the same request while toggling its own
 * flag. Boosting posts the product id, disables the button during the call and signals navigation
 * on success.
 */
package com.fenradex.controller.boostRemake.statistics.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.boostRemake.statistics.details.BoostRemakeStatisticsDetailsResponseModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BoostRemakeStatisticsDetailsViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * The "pid" argument must be present or construction throws. Reading it as Number accepts any
     * stored numeric type, so a Long 42L becomes 42.
     */
    val productId = savedStateHandle.get<Number>("pid")!!.toInt()
    /**
     * When null, the details request leaves this field out entirely rather than sending an empty
     * value.
     */
    private val boostTransactionId = savedStateHandle.get<Int?>("boostTransactionId")

    private val _detailsData = MutableStateFlow<BoostRemakeStatisticsDetailsResponseModel?>(null)
    val detailsData = _detailsData.asStateFlow()

    /**
     * Stays empty until the first successful fetch copies the price from the response's product
     * details.
     */
    private val _productPrice = MutableStateFlow("")
    val productPrice = _productPrice.asStateFlow()

    private val _isButtonEnabled = MutableStateFlow(true)
    val isButtonEnabled = _isButtonEnabled.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching = _isFetching.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    /**
     * With no replay, an emission made while nothing collects is dropped, not delivered later.
     */
    private val _openBoostProductsScreenEvent = MutableSharedFlow<Unit>()
    val openBoostProductsScreenEvent = _openBoostProductsScreenEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    // Runs after all state is initialized
    init {
        fetchData()
    }

    companion object {
        /**
         * Builds the view model with a SavedStateHandle created from the caller's arguments.
         */
        val Factory: ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    BoostRemakeStatisticsDetailsViewModel(
                        this.createSavedStateHandle(),
                    )
                }
            }
    }

    fun boostSingleProduct() =
        viewModelScope.launch {
            try {
                // Disabled before the request so repeated taps can't start a second boost
                // mid-call. The finally block re-enables it on success or failure.
                _isButtonEnabled.value = false

                Request("https://payment.marketplace.example/api/boost/products/single")
                    .apply {
                        addPostData("productId", productId.toString())
                    }.executeAwait(Unit::class)

                // Reached only when executeAwait returns without throwing; the Unit body is
                // ignored.
                _openBoostProductsScreenEvent.emit(Unit)
            } catch (exception: RequestException) {
                // Falls back to a fixed message when the exception carries none.
                val msg = exception.message ?: "Bir hata ile karşılaşıldı."
                _errorEvent.emit(msg)
            } finally {
                _isButtonEnabled.value = true
            }
        }

    /**
     * Shared by the initial load and refresh. Only RequestException becomes an error event, and
     * isFetching is cleared in finally on every exit.
     */
    private suspend fun fetchRequest() {
        try {
            _isFetching.value = true
            val request =
                Request("https://payment.marketplace.example/api/boost/statistics/details")
                    .apply {
                        addPostData("pid", productId.toString())
                        boostTransactionId?.let {
                            addPostData("boostTransactionId", it.toString())
                        }
                    }

            request
                .executeAwait(BoostRemakeStatisticsDetailsResponseModel::class)
                .also {
                    // Both flows come from the same response, so the details and the price stay
                    // consistent.
                    _detailsData.value = it
                    _productPrice.value = it.productDetails.price
                }
        } catch (exception: RequestException) {
            val msg = exception.message ?: "Bir hata ile karşılaşıldı."
            _errorEvent.emit(msg)
        } finally {
            _isFetching.value = false
        }
    }

    fun fetchData() =
        viewModelScope.launch {
            fetchRequest()
        }

    fun refresh() =
        viewModelScope.launch {
            // Kept separate from isFetching so the UI can tell a refresh from the initial load;
            // both are true while this request runs.
            _isRefreshing.value = true
            fetchRequest()
            _isRefreshing.value = false
        }
}

/*
 * Runs the payment-in-progress screen after a 3-D Secure step. It reads the payment result and
 * product list from saved state and posts an order-details request as soon as it is created. It
 * exposes two flags for the screen to watch: isProcessDone turns true once that request finishes,
 * and isInProgressAnimationEnded is set by the screen. When the success animation ends, it emits
 * one event carrying the result, the order details and the products. If that happens before the
 * request completes, a default SUCCESS model is sent instead.
 */
package com.fenradex.controller.payment.inProgress

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.controller.payment.success.PaymentSuccessProductItem
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel
import com.fenradex.model.payment.core.Payment3dsResult
import com.fenradex.model.payment.inProgress.request.PaymentOrderDetailsRequestModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PaymentInProgressViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * The "result" argument is required: !! throws during construction if the key is absent.
     */
    private val result: Payment3dsResult = savedStateHandle.get<Payment3dsResult>("result")!!

    // Bağlamdan gelen ürün verilerini tutuyoruz
    private val _productItems = savedStateHandle.get<List<PaymentSuccessProductItem>>("productItems") ?: emptyList()

    private val _isProcessDone = MutableStateFlow(false)
    val isProcessDone = _isProcessDone.asStateFlow()

    private val _isInProgressAnimationEnded = MutableStateFlow(false)
    val isInProgressAnimationEnded = _isInProgressAnimationEnded.asStateFlow()

    /**
     * Stays null until a response is parsed, and a RequestException leaves it null.
     */
    private var orderDetailsResponse: PaymentBuyResponseModel? = null

    // 3'lü Triple emit ediyoruz
    private val _successEvent = MutableSharedFlow<Triple<Payment3dsResult, PaymentBuyResponseModel, List<PaymentSuccessProductItem>>>()
    /**
     * There is no replay, so an event emitted while nothing is collecting is lost.
     */
    val successEvent = _successEvent.asSharedFlow()

    init {
        fetchOrderDetails()
    }

    private fun fetchOrderDetails() = viewModelScope.launch {
        try {
            orderDetailsResponse = Request
                .url("https://payment.marketplace.example/api/order-details")
                .addPostData("token", result.token)
                .addPostData(
                    PaymentOrderDetailsRequestModel(
                        orderId = result.orderId,
                        paymentType = result.paymentType
                    )
                )
                .executeAwait(PaymentBuyResponseModel::class)
        } catch (ex: RequestException) {
            // Hata durumunda varsayılan yanıtla devam edilir
        } finally {
            // This is set in finally, so the screen stops waiting whether the request succeeded or
            // threw.
            _isProcessDone.value = true
        }
    }

    fun onInProgressAnimationEnd() = viewModelScope.launch {
        _isInProgressAnimationEnded.value = true
    }

    fun onSuccessAnimationEnd() = viewModelScope.launch {
        // Falls back to a SUCCESS status when no response is stored.
        val model = orderDetailsResponse ?: PaymentBuyResponseModel(
            PaymentBuyResponseModel.Status.SUCCESS
        )
        // result, model ve products fırlatıyoruz
        _successEvent.emit(Triple(result, model, _productItems))
    }

    companion object {
        /**
         * The SavedStateHandle comes from the creation extras, which hold the result and
         * productItems arguments.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                PaymentInProgressViewModel(
                    savedStateHandle = createSavedStateHandle()
                )
            }
        }
    }
}

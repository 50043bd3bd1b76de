/*
 * Loads a bundle or premium-basket summary when it is created, and starts payment initiation
 * either on its own or when the user buys. The summary type comes from saved state, and
 * fetchRequest turns it into a request. If the response holds a single payment, no summary is
 * shown and the view model goes straight to checkout initiation. Otherwise the product list and
 * bundle details fill the state flows. Results and failures go out as one-off events on shared
 * flows, while state flows track loading and button status.
 */
package com.fenradex.controller.bundle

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
import com.fenradex.model.bundle.BundleRemakeSummaryResponseModel
import com.fenradex.model.bundle.BundleSummaryType
import com.fenradex.model.payment.initiation.request.PaymentInitiationRequestModel
import com.fenradex.model.payment.initiation.response.PaymentInitiationResponseModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BundleRemakeSummaryViewModel(savedStateHandle: SavedStateHandle) :
    ViewModel() {
    companion object {
        /**
         * Creates the view model with a SavedStateHandle built from the creation extras, so the
         * "type" argument can be read from it.
         */
        val Factory: ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    BundleRemakeSummaryViewModel(this.createSavedStateHandle())
                }
            }
    }

    /**
     * The "type" entry must be in saved state; if it is missing, construction throws a
     * NullPointerException.
     */
    val type = savedStateHandle.get<BundleSummaryType>("type")!!

    /**
     * Null until loading succeeds, and stays null when the single-payment branch is taken.
     */
    private val _summaryProductList = MutableStateFlow<List<BundleRemakeSummaryResponseModel.Product>?>(null)
    val summaryProductList = _summaryProductList.asStateFlow()

    private val _bundleDetails = MutableStateFlow<BundleRemakeSummaryResponseModel.BundleDetails?>(null)
    val bundleDetails = _bundleDetails.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching = _isFetching.asStateFlow()

    private val _isButtonEnabled = MutableStateFlow(true)
    val isButtonEnabled = _isButtonEnabled.asStateFlow()

    /**
     * These shared flows have no replay or buffer, so an event emitted while nothing collects is
     * dropped.
     */
    private val _singlePaymentRedirectionEvent = MutableSharedFlow<PaymentInitiationResponseModel>()
    val singlePaymentRedirection = _singlePaymentRedirectionEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    private val _buyEvent = MutableSharedFlow<PaymentInitiationResponseModel>()
    val buyEvent = _buyEvent.asSharedFlow()

    init {
        // Runs once per view model instance, not again for each new observer.
        fetchRequest()
    }

    private fun fetchRequest() = viewModelScope.launch {
        try {
            _isFetching.value = true

            val request = type.buildRequest()

            val requestModel = request.executeAwait(BundleRemakeSummaryResponseModel::class)

            // A null singlePayment means bundleDetails is expected to be present, since it is
            // force-unwrapped.
            when (requestModel.singlePayment) {
                null -> {
                    _summaryProductList.value = requestModel.bundleDetails!!.products
                    _bundleDetails.value = requestModel.bundleDetails
                }

                else -> {
                    // This runs inside the outer try, so isFetching stays true until payment
                    // initiation finishes too.
                    handleSinglePayment(requestModel.singlePayment)
                }
            }
        }

        catch(error: RequestException) {
            // Only RequestException is caught here, and a fixed fallback text is used when the
            // error has no message.
            _errorEvent.emit(error.message ?: "Bir hata ile karşılaşıldı.")
        }

        finally {
            _isFetching.value = false
        }
    }

    /**
     * Catches its own request errors, so a failure here is reported once and never reaches
     * fetchRequest's catch.
     */
    private suspend fun handleSinglePayment(singlePayment: BundleRemakeSummaryResponseModel.SinglePayment) {
        try {
            val request = Request("https://payment.marketplace.example/api/checkout/initiate").addPostData(
                PaymentInitiationRequestModel.Transaction(
                    singlePayment.pid, singlePayment.puid
                )
            )

            val requestModel = request.executeAwait(PaymentInitiationResponseModel::class)

            _singlePaymentRedirectionEvent.emit(requestModel)
        }

        catch(error: RequestException) {
            _errorEvent.emit(error.message ?: "Bir hata ile karşılaşıldı.")
        }
    }

    fun buy() = viewModelScope.launch {
        try {
            // Disabled while the request is in flight so observers can block repeated purchase
            // taps.
            _isButtonEnabled.value = false

            // Picks the request body by summary subtype, sending either the bundle id or the
            // premium basket id.
            val post = when (val summaryType = type) {
                is BundleSummaryType.Bundle -> PaymentInitiationRequestModel.Bundle(summaryType.bundleId)
                is BundleSummaryType.PremiumBasket -> PaymentInitiationRequestModel.PremiumBasket(summaryType.premiumBasketId)
            }

            val request = Request("https://payment.marketplace.example/api/checkout/initiate").addPostData(post)

            val requestModel = request.executeAwait(PaymentInitiationResponseModel::class)

            _buyEvent.emit(requestModel)
        }

        catch(error: RequestException) {
            _errorEvent.emit(error.message ?: "Bir hata ile karşılaşıldı.")
        }

        finally {
            // Re-enabled in finally, so the button recovers after success, a request error or
            // cancellation.
            _isButtonEnabled.value = true
        }
    }
}

/*
 * Holds the state for a boost summary screen. On creation it loads a summary from the network into
 * state flows. The user can then check one package and start a payment. State flows hold the data,
 * while the shared flows carry one-off outcomes: opening payment, payment made with boost credits,
 * or an error message. `remainingBoostCreditsAfterBuying` reads the plain `remainingBoostCredits`
 * field, so that field must be set before the package list is published.
 */
package com.fenradex.controller.boostRemake.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.boostRemake.main.BoostRemakePackageItem
import com.fenradex.model.boostRemake.summary.BoostRemakeSummaryResponseModel
import com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel
import com.fenradex.model.payment.initiation.request.PaymentInitiationRequestModel
import com.fenradex.model.payment.initiation.response.PaymentInitiationResponseModel
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BoostRemakeSummaryViewModel: ViewModel() {

    /**
     * Stays null until a fetch succeeds and also stays null if the fetch fails, so observers can
     * tell "not loaded" from an empty result.
     */
    private val _summaryProductList = MutableStateFlow<List<BoostRemakeSummaryResponseModel.BoostSummaryProductItem>?>(null)
    val summaryProductList = _summaryProductList.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching = _isFetching.asStateFlow()

    private val _selectedProductSize = MutableStateFlow(0)
    val selectedProductSize = _selectedProductSize.asStateFlow()

    /**
     * Null before loading; a successful response without packages gives an empty list instead.
     */
    private val _packageList = MutableStateFlow<List<BoostRemakePackageItem>?>(null)
    val packageList = _packageList.asStateFlow()

    private val _creditBalance = MutableStateFlow(0)
    val creditBalance = _creditBalance.asStateFlow()

    // Remaining credits plus the units of the currently checked package
    val remainingBoostCreditsAfterBuying: StateFlow<Int> =
        packageList.map { list ->
            remainingBoostCredits + (list?.find { it.isChecked }?.units ?: 0)
        }.asStateFlow(0)

    /**
     * Not a flow, so changes here show up in `remainingBoostCreditsAfterBuying` only when
     * `packageList` next emits. For example, 3 remaining credits with a checked package of 5 units
     * gives 8.
     */
    private var remainingBoostCredits = 0

    private val _isButtonEnabled = MutableStateFlow(true)
    val isButtonEnabled = _isButtonEnabled.asStateFlow()

    /**
     * These event flows have no replay, so an event emitted while nothing is collecting is lost.
     */
    private val _openPaymentEvent = MutableSharedFlow<PaymentInitiationResponseModel>()
    val openPaymentEvent = _openPaymentEvent.asSharedFlow()

    private val _paidWithBoostCreditsEvent = MutableSharedFlow<PaymentBuyResponseModel>()
    val paidWithBoostCreditsEvent = _paidWithBoostCreditsEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    /**
     * Loading starts as soon as the view model is created, so the screen never has to trigger it.
     */
    init {
        fetchRequest()
    }

    /**
     * The `finally` block clears `_isFetching` on success, on a caught `RequestException` and on
     * cancellation alike; other exception types are not caught here.
     */
    private fun fetchRequest() = viewModelScope.launch {
        try {
            _isFetching.value = true
            val response =
                Request("https://payment.marketplace.example/api/boost/summary")
                    .executeAwait(BoostRemakeSummaryResponseModel::class)
            _summaryProductList.value = response.products
            _selectedProductSize.value = response.productCount
            _creditBalance.value = response.boostCreditBalance
            // Set before `_packageList` so the first real package emission already adds these
            // credits.
            remainingBoostCredits = response.remainingBoostCredits
            _packageList.value = response.boostPackages ?: emptyList()
        } catch (ex: RequestException) {
            _errorEvent.emit(ex.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _isFetching.value = false
        }
    }

    fun boostPaymentRequest() = viewModelScope.launch {
        try {
            // The button stays disabled while the request runs and is re-enabled in `finally`
            // whatever the outcome.
            _isButtonEnabled.value = false
            val response =
                Request("https://payment.marketplace.example/api/checkout/initiate").addPostData(
                    PaymentInitiationRequestModel.Boost()
                ).executeAwait(PaymentInitiationResponseModel::class)

            when(response.status) {
                PaymentInitiationResponseModel.Status.INITIATED -> _openPaymentEvent.emit(response)
                // For this status the response must carry a non-null `paymentResult`; a null here
                // throws outside the `RequestException` catch.
                PaymentInitiationResponseModel.Status.PAID_WITH_BOOST_CREDITS -> _paidWithBoostCreditsEvent.emit(response.paymentResult!!)
            }
        } catch (ex: RequestException) {
            _errorEvent.emit(ex.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _isButtonEnabled.value = true
        }
    }

    /**
     * Returns the id of the first checked package, or null when the list is not loaded or nothing
     * is checked.
     */
    fun getSelectedPackageId(): Int? = packageList.value
        ?.find { it.isChecked }
        ?.packageId

    fun selectPackage(packageItem: BoostRemakePackageItem) {
        // Packages are matched by packageId, so only packageItem becomes checked. A null list
        // stays null.
        _packageList.update { currentList ->
            currentList?.map { item ->
                item.copy(isChecked = item.packageId == packageItem.packageId)
            }
        }
    }
}

/*
 * Holds the state for a paid closet promotion screen: on creation it loads the package list, and
 * on request it starts a checkout. Screens observe two state flows, the package list and whether
 * the button is enabled, and collect two one-shot event flows, one for opening payment and one for
 * error messages. Package selection only changes the local list, which getSelectedPackageId then
 * reads.
 */
package com.fenradex.controller.closetPromotion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.boostRemake.main.BoostRemakePackageItem
import com.fenradex.model.closetPromotion.ClosetPromotionResponseModel
import com.fenradex.model.payment.initiation.request.PaymentInitiationRequestModel
import com.fenradex.model.payment.initiation.response.PaymentInitiationResponseModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClosetPromotionViewModel : ViewModel() {

    /**
     * Stays null until the first fetch succeeds, and stays null if that fetch fails.
     */
    private val _packageList = MutableStateFlow<List<BoostRemakePackageItem>?>(null)
    val packageList: StateFlow<List<BoostRemakePackageItem>?> = _packageList.asStateFlow()

    private val _isButtonEnabled = MutableStateFlow(true)
    val isButtonEnabled: StateFlow<Boolean> = _isButtonEnabled.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current collectors receive the value, and a
     * value emitted with no collector is lost.
     */
    private val _openPaymentEvent = MutableSharedFlow<PaymentInitiationResponseModel>()
    val openPaymentEvent: SharedFlow<PaymentInitiationResponseModel> = _openPaymentEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    init {
        fetchPackageData()
    }

    private fun fetchPackageData(): Job = viewModelScope.launch {
        try {
            val response = Request("https://payment.marketplace.example/api/closet-promotion/packages")
                .executeAwait(ClosetPromotionResponseModel::class)

            // Replaces the whole list, so any earlier selection is dropped.
            _packageList.value = response.packages
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile kar\u015f\u0131la\u015f\u0131ld\u0131.")
        }
    }

    /**
     * The button stays disabled for the whole request, and the finally block re-enables it even on
     * cancellation or on exceptions not caught here.
     */
    fun closetPromotionPaymentRequest(): Job = viewModelScope.launch {
        try {
            // Disable the button while the payment is being initiated
            _isButtonEnabled.value = false

            // Only RequestException is turned into an error event; any other exception propagates
            // after finally runs.
            try {
                val response = Request("https://payment.marketplace.example/api/checkout/initiate")
                    .addPostData(PaymentInitiationRequestModel.ClosetPromotion())!!
                    .executeAwait(PaymentInitiationResponseModel::class)

                _openPaymentEvent.emit(response)
            } catch (e: RequestException) {
                _errorEvent.emit(e.message ?: "Bir hata ile kar\u015f\u0131la\u015f\u0131ld\u0131.")
            }

        } finally {
            _isButtonEnabled.value = true
        }
    }

    fun getSelectedPackageId(): Int? {
        val list = packageList.value ?: return null
        // Returns the first checked item's id; if no item is checked, it returns null.
        return list.find { it.isChecked }?.packageId
    }

    /**
     * For ids 1, 2 and 3, selecting 2 leaves only 2 checked. An id that matches nothing unchecks
     * every item, and a null list stays null.
     */
    fun selectPackage(packageItem: BoostRemakePackageItem) {
        // Only the package with matching packageId stays checked
        _packageList.update { currentList ->
            currentList?.map { item ->
                item.copy(isChecked = item.packageId == packageItem.packageId)
            }
        }
    }
}

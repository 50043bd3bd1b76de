/*
 * Holds the closet promotion package page state and the payment start call. The eligibility flag
 * and the package list stay null until updatePackageList fills them. selectPackage keeps exactly
 * one matching item checked, which getSelectedPackageId then reads. closetPromotionPaymentRequest
 * disables the button, posts a closet promotion payment initiation request, and sends the response
 * on openPaymentEvent or a message on errorEvent before re-enabling the button.
 */
package com.fenradex.controller.closetPromotion.packages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.boostRemake.main.BoostRemakePackageItem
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

class ClosetPromotionPackagesPageViewModel : ViewModel() {

    /**
     * Null means no data has been supplied yet, as distinct from a known true or false.
     */
    private val _isEligibleForPromotion = MutableStateFlow<Boolean?>(null)
    val isEligibleForPromotion: StateFlow<Boolean?> = _isEligibleForPromotion.asStateFlow()

    private val _packages = MutableStateFlow<List<BoostRemakePackageItem>?>(null)
    val packages: StateFlow<List<BoostRemakePackageItem>?> = _packages.asStateFlow()

    private val _isButtonEnabled = MutableStateFlow(true)
    val isButtonEnabled: StateFlow<Boolean> = _isButtonEnabled.asStateFlow()

    /**
     * Event flows have no replay or buffer, so an emission made while nothing collects is dropped,
     * and one made while collectors exist suspends until they take it.
     */
    private val _openPaymentEvent = MutableSharedFlow<PaymentInitiationResponseModel>()
    val openPaymentEvent: SharedFlow<PaymentInitiationResponseModel> = _openPaymentEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    fun updatePackageList(isEligibleForPromotion: Boolean, packages: List<BoostRemakePackageItem>) {
        _isEligibleForPromotion.value = isEligibleForPromotion
        _packages.value = packages
    }

    /**
     * Null when the list is unset or nothing is checked; a null isChecked counts as unchecked.
     */
    fun getSelectedPackageId(): Int? {
        return packages.value?.firstOrNull { it.isChecked == true }?.packageId
    }

    fun selectPackage(packageItem: BoostRemakePackageItem) {
        // update reapplies the lambda if the value changes concurrently; a null list stays null.
        // Example: ids 1, 2, 3 with 2 selected gives false, true, false.
        _packages.update { currentList ->
            currentList?.map {
                // Items are matched by packageId, so only packageItem becomes checked and all
                // others are unchecked.
                it.copy(isChecked = it.packageId == packageItem.packageId)
            }
        }
    }

    fun closetPromotionPaymentRequest(): Job = viewModelScope.launch {
        try {
            // The button stays disabled for the whole request so repeated taps cannot start
            // parallel payment initiations.
            this@ClosetPromotionPackagesPageViewModel._isButtonEnabled.value = false
            Request("https://payment.shop.example/api/checkout/initiate")
                .addPostData(PaymentInitiationRequestModel.ClosetPromotion())
                .executeAwait(PaymentInitiationResponseModel::class).let {
                    this@ClosetPromotionPackagesPageViewModel._openPaymentEvent.emit(it)
                }
        } catch (e: RequestException) {
            // Fallback text is used when the exception carries no message.
            val errorMessage = e.message ?: "Bir hata ile karşılaşıldı."
            _errorEvent.emit(errorMessage)
        } finally {
            // finally also runs on cancellation or an uncaught exception, so the button is
            // re-enabled on every exit path.
            this@ClosetPromotionPackagesPageViewModel._isButtonEnabled.value = true
        }
    }
}

/*
 * Rebuilds the payment result from saved state and reports the boost to analytics when first
 * created. A missing credits flag counts as false, while a missing model fails during
 * construction.
 */
package com.fenradex.controller.payment.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.library.analytics.AnalyticsManager
import com.fenradex.library.analytics.events.BoostItemAnalyticsEvent
import com.fenradex.library.analytics.events.BoostPurchaseAnalyticsEvent
import com.fenradex.library.analytics.events.shared.ItemArray
import com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel

class PaymentSuccessBoostViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val paidWithBoostCredits: Boolean =
        savedStateHandle.get<Boolean?>("paidWithBoostCredits") ?: false
    /**
     * Both properties are initialised before the init block, so the analytics code below can rely
     * on data being non-null.
     */
    val data = savedStateHandle.get<PaymentBuyResponseModel?>("successModel")!!

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                PaymentSuccessBoostViewModel(createSavedStateHandle())
            }
        }
    }

    /**
     * Runs once per view model instance, so the events are not resent when only the fragment's
     * view is recreated.
     */
    init {
        // The purchase event is skipped when paid with boost credits, while the item event is
        // always sent. The item event reports only the first paid item. A null or empty item list
        // gives pid "-1", and a missing amount leaves sellPrice null.
        if (!paidWithBoostCredits) {
            AnalyticsManager.sendEvent(BoostPurchaseAnalyticsEvent())
        }
        // send boost item analytics event
        AnalyticsManager.sendEvent(
            BoostItemAnalyticsEvent(
                eventData = BoostItemAnalyticsEvent.Data(
                    itemArray = ItemArray(
                        items = arrayOf(
                            ItemArray.Item(
                                pid = data.paymentItems?.firstOrNull()?.pid?.toString() ?: "-1",
                                sellPrice = data.paymentAmount?.amount?.toDouble()
                            )
                        )
                    )
                )
            )
        )
    }
}

/*
 * Builds and sends one purchase analytics event when the post-payment view model is created, using
 * the purchase model and product list in its SavedStateHandle. A first purchase sends a
 * first-purchase event with just the items. Any other non-null model sends a purchase event with
 * the items, total price, order id and payment type. With no model, nothing is sent. Because the
 * work is in init, it runs once per view model instance rather than once per view.
 */
package com.fenradex.controller.payment.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.library.analytics.AnalyticsManager
import com.fenradex.library.analytics.events.FirstPurchaseAnalyticsEvent
import com.fenradex.library.analytics.events.PurchaseAnalyticsEvent
import com.fenradex.library.analytics.events.shared.ItemArray
import com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel
import com.fenradex.model.payment.core.PaymentMethod

class PaymentSuccessOrderViewModel(savedStateHandle: SavedStateHandle): ViewModel() {
    //region Properties
    private val data: PaymentBuyResponseModel? = savedStateHandle.get<PaymentBuyResponseModel>("successModel")
    /**
     * A missing list becomes empty, so the events still go out with an empty item array and a
     * total of 0.
     */
    private val productItems: List<PaymentSuccessProductItem> = savedStateHandle.get<List<PaymentSuccessProductItem>>("productItems") ?: emptyList()
    /**
     * The first payment item's pid, or 0 when the model or its items are absent or empty.
     */
    val pid: Int = data?.paymentItems?.firstOrNull()?.pid ?: 0
    //endregion

    init {
        // Analytics event tetikleme
        if (data?.isFirstPurchase == true) {
            // İlk alışveriş
            FirstPurchaseAnalyticsEvent(
                eventData = FirstPurchaseAnalyticsEvent.Data(
                    itemArray = ItemArray(productItems.map { it.mapToItem() })
                )
            ).let(AnalyticsManager::sendEvent)
        } else if (data != null) {
            // Normal satın alma
            PurchaseAnalyticsEvent(
                eventData = PurchaseAnalyticsEvent.Data(
                    itemArray = ItemArray(productItems.map { it.mapToItem() }),
                    totalPrice = productItems.sumOf { (it.discountedPrice?.amount ?: it.price.amount).toDouble() },
                    transactionId = data.orderId,
                    paymentType = getEventPaymentMethod(data.paymentMethods?.firstOrNull()),
                    screenName = "payment_success_activity"
                )
            ).let(AnalyticsManager::sendEvent)
        }
    }

    /**
     * Each product counts as quantity 1, with totalQuantity set to the list size, and sellPrice
     * prefers the discounted amount. For example, items at 100 and 80 with the second discounted
     * to 60 give sellPrices 100 and 60, totalQuantity 2, and an event total of 160. totalPrice is
     * the whole payment amount, repeated on every item.
     */
    private fun PaymentSuccessProductItem.mapToItem() = ItemArray.Item(
        pid = pid.toString(),
        productName = title,
        quantity = 1,
        totalQuantity = productItems.size,
        sellPrice = (discountedPrice?.amount ?: price.amount).toDouble(),
        totalPrice = data?.paymentAmount?.amount?.toDouble(),
        brandName = brand
    )

    /**
     * Only CARD and FENRADEX_WALLET map to a type; any other method, or none, gives null.
     */
    private fun getEventPaymentMethod(paymentMethod: PaymentMethod?): PurchaseAnalyticsEvent.Data.PaymentType? {
        return when (paymentMethod) {
            PaymentMethod.CARD -> PurchaseAnalyticsEvent.Data.PaymentType.CreditCard
            PaymentMethod.FENRADEX_WALLET -> PurchaseAnalyticsEvent.Data.PaymentType.FenradexBalance
            else -> null
        }
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                PaymentSuccessOrderViewModel(
                    savedStateHandle = createSavedStateHandle()
                )
            }
        }
    }
}

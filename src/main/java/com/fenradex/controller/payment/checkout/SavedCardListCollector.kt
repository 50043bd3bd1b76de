/*
 * Submits each saved-card list to its adapter, animating the checkout layout's bounds when the
 * card count changes.
 */
package com.fenradex.controller.payment.checkout

import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.fenradex.model.payment.checkout.PaymentSavedCardItem
import kotlinx.coroutines.flow.FlowCollector

internal class SavedCardListCollector(
    private val activity: PaymentCheckoutActivity,
) : FlowCollector<List<PaymentSavedCardItem>> {
    override suspend fun emit(value: List<PaymentSavedCardItem>) {
        // Read before submitting, while itemCount still reflects the old list: 2 to 3 cards
        // animates, 3 to 3 does not.
        val shouldAnimate = activity.savedCardAdapter.itemCount != value.size
        activity.savedCardAdapter.submitList(value)
        // An empty list never animates.
        if (value.isNotEmpty() && shouldAnimate) {
            val transition = ChangeBounds().setDuration(250L)
            TransitionManager.beginDelayedTransition(activity.binding.checkoutMain, transition)
        }
    }
}

/*
 * Maps each change of the buy button's display type, given as a (previous, new) pair, to a
 * MotionLayout transition id and animates the activity's buy button to that state.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.R
import kotlinx.coroutines.flow.FlowCollector

internal class BuyButtonTransitionCollector(
    private val activity: PaymentCheckoutActivity
) : FlowCollector<Pair<PaymentCheckoutViewModel.BuyButtonTransitionType?, PaymentCheckoutViewModel.BuyButtonTransitionType>> {
    override suspend fun emit(value: Pair<PaymentCheckoutViewModel.BuyButtonTransitionType?, PaymentCheckoutViewModel.BuyButtonTransitionType>) {
        val (oldStateType, newStateType) = value
        // The new type picks the target and the old type picks the starting point. A null or
        // unlisted old type falls back to the plain start_toN id: (null, WITH_DISCOUNT) gives
        // start_to2, while (COMPOSITE, WITH_DISCOUNT) gives start_from3_to2.
        val transitionId = when (newStateType) {
            PaymentCheckoutViewModel.BuyButtonTransitionType.WITHOUT_DISCOUNT -> when (oldStateType) {
                PaymentCheckoutViewModel.BuyButtonTransitionType.WITH_DISCOUNT -> R.id.start_from2_to1
                PaymentCheckoutViewModel.BuyButtonTransitionType.COMPOSITE -> R.id.start_from3_to1
                else -> R.id.start_to1
            }

            PaymentCheckoutViewModel.BuyButtonTransitionType.WITH_DISCOUNT -> when (oldStateType) {
                PaymentCheckoutViewModel.BuyButtonTransitionType.WITHOUT_DISCOUNT -> R.id.start_from1_to2
                PaymentCheckoutViewModel.BuyButtonTransitionType.COMPOSITE -> R.id.start_from3_to2
                else -> R.id.start_to2
            }

            PaymentCheckoutViewModel.BuyButtonTransitionType.COMPOSITE -> when (oldStateType) {
                PaymentCheckoutViewModel.BuyButtonTransitionType.WITH_DISCOUNT -> R.id.start_from2_to3
                // Only the COMPOSITE target has its own id for an unchanged type. WITHOUT_DISCOUNT
                // to COMPOSITE uses the else branch and gives start_to3.
                PaymentCheckoutViewModel.BuyButtonTransitionType.COMPOSITE -> R.id.start_from3_to3
                else -> R.id.start_to3
            }
        }

        activity.buyButtonBinding.motionLayout.apply {
            transitionToState(transitionId)
        }
    }
}

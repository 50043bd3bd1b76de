/*
 * Animates the next layout changes on every emission of the open flag, whatever its value. The
 * main checkout layout gets a bounds change and the breakdown list a fade, each lasting 250 ms.
 */
package com.fenradex.controller.payment.checkout

import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import kotlinx.coroutines.flow.FlowCollector

class DiscountDetailsTransitionCollector(private val activity: PaymentCheckoutActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val transition = ChangeBounds().apply { duration = 250 }
        // beginDelayedTransition records the current state, so view changes made after this call
        // are what get animated.
        TransitionManager.beginDelayedTransition(activity.binding.checkoutMain, transition)
        val rvFade = Fade().setDuration(250)
        TransitionManager.beginDelayedTransition(activity.binding.header.discountBreakdownsRV, rvFade)
    }
}

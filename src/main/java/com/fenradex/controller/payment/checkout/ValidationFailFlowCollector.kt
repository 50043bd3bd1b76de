/*
 * Maps each fail type to its section view in the binding and computes a scroll target that centres
 * that view in checkoutScroll. It smooth-scrolls there and then plays a horizontal shake that
 * fades out, delaying the shake only when the scroll view can move.
 */
package com.fenradex.controller.payment.checkout

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.getCoordinatesInParent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Scrolls to the section that failed validation and shakes it.
 */
class ValidationFailFlowCollector(
    private val activity: PaymentCheckoutActivity
) : FlowCollector<PaymentCheckoutViewModel.ValidationFailType?> {
    override suspend fun emit(validationFailType: PaymentCheckoutViewModel.ValidationFailType?) {
        activity.binding.apply {
            // A null fail type throws here; because the when has no else, every enum constant
            // needs its own branch.
            val root = when (validationFailType!!) {
                PaymentCheckoutViewModel.ValidationFailType.PACKAGES -> packages.root
                PaymentCheckoutViewModel.ValidationFailType.DELIVERY_ADDRESS -> address.root
                PaymentCheckoutViewModel.ValidationFailType.PAYMENT_METHODS -> paymentMethods.root
                PaymentCheckoutViewModel.ValidationFailType.PAYMENT_METHOD_CARD -> paymentMethods.paymentMethodCard.root
                PaymentCheckoutViewModel.ValidationFailType.PAYMENT_METHOD_WALLET -> paymentMethods.paymentMethodWallet.root
                PaymentCheckoutViewModel.ValidationFailType.AGREEMENT -> agreement.root
            }

            val rect = root.getCoordinatesInParent(checkoutScroll)

            val parentHeight = checkoutScroll.height

            val viewHeight = rect.height()

            // For example, parent 1000, view 400 and top 2000 give 2000 - 300 = 1700, which leaves
            // 300 above and below the view; a view taller than the parent is aligned by its top
            // instead.
            val centeredY = if (viewHeight > parentHeight) rect.top
            else rect.top - (parentHeight - viewHeight) / 2

            // The scroll takes 500 ms, which is shorter than the 350 ms delay plus the 1000 ms
            // shake.
            checkoutScroll.smoothScrollTo(0, centeredY, 500)

            // True when the content can move in either direction; when it cannot, the scroll has
            // no effect and nothing needs to wait.
            val canScroll = checkoutScroll.canScrollVertically(1) ||
                    checkoutScroll.canScrollVertically(-1)

            val shakeAmplitude = 16.dp()

            // Each pair of keyframes halves the previous swing, giving 1, 1/2, 1/4 and 1/8 of the
            // amplitude on each side before returning to 0.
            ObjectAnimator.ofFloat(
                root,
                View.TRANSLATION_X,
                0f,
                shakeAmplitude.toFloat(),
                (-shakeAmplitude).toFloat(),
                shakeAmplitude / 2f,
                (-shakeAmplitude / 2f),
                shakeAmplitude / 4f,
                (-shakeAmplitude / 4f),
                shakeAmplitude / 8f,
                (-shakeAmplitude / 8f),
                0f
            ).apply {
                duration = 1000
                interpolator = AccelerateDecelerateInterpolator()
                // The delay applies only when scrolling is possible, so the shake in a layout that
                // cannot scroll starts at once.
                if (canScroll) startDelay = 350
                start()
            }
        }
    }
}

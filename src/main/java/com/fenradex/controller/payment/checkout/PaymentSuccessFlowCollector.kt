/*
 * Opens the success screen for each emitted purchase result, passing the success type, response
 * model, product items and the currently selected package. It then reports success to the activity
 * that started checkout and closes checkout.
 */
package com.fenradex.controller.payment.checkout

import android.app.Activity
import android.content.Intent
import com.fenradex.controller.payment.success.PaymentSuccessActivity
import com.fenradex.controller.payment.success.PaymentSuccessProductItem
import com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel
import com.fenradex.model.payment.core.PaymentSuccessType
import kotlinx.coroutines.flow.FlowCollector

class PaymentSuccessFlowCollector(
    private val activity: PaymentCheckoutActivity
) : FlowCollector<Triple<PaymentSuccessType, PaymentBuyResponseModel, List<PaymentSuccessProductItem>>?> {

    override suspend fun emit(
        triple: Triple<PaymentSuccessType, PaymentBuyResponseModel, List<PaymentSuccessProductItem>>?
    ) {
        // A null triple throws here, before any navigation or result is set.
        val (type, model, items) = triple!!
        activity.apply {
            startActivity(
                Intent(this, PaymentSuccessActivity::class.java).apply {
                    putExtra("paymentSuccessType", type)
                    putExtra("successModel", model)
                    // The list is copied into an ArrayList because the parcelable list extra only
                    // accepts that type.
                    putParcelableArrayListExtra("productItems", ArrayList(items))
                    putExtra("selectedPackage", viewModel.selectedPackage.value)
                }
            )
            // The result is set before finish, so the caller receives RESULT_OK with the
            // onPaymentSuccess flag set to true.
            setResult(Activity.RESULT_OK, Intent().putExtra("onPaymentSuccess", true))
            finish()
        }
    }
}

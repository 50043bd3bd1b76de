/*
 * Starts the 3DS page for each event through the activity's payment3dsLauncher. The success type,
 * HTML content and product items from the event go into intent extras, together with the package
 * the view model currently holds as selected.
 */
package com.fenradex.controller.payment.checkout

import android.content.Intent
import com.fenradex.controller.payment.success.PaymentSuccessProductItem
import com.fenradex.controller.payment.threeds.Payment3dsActivity
import com.fenradex.model.payment.core.PaymentSuccessType
import kotlinx.coroutines.flow.FlowCollector

class Show3dsPageCollector(private val activity: PaymentCheckoutActivity) : FlowCollector<Triple<PaymentSuccessType, String, List<PaymentSuccessProductItem>>> {
    override suspend fun emit(value: Triple<PaymentSuccessType, String, List<PaymentSuccessProductItem>>) {
        val (paymentSuccessType, htmlContent, productItems) = value
        val intent = Intent(activity, Payment3dsActivity::class.java).apply {
            putExtra("htmlContent", htmlContent)
            putExtra("paymentSuccessType", paymentSuccessType)
            // putParcelableArrayListExtra requires an ArrayList of Parcelable items, so the List
            // is copied into one.
            putParcelableArrayListExtra("productItems", ArrayList(productItems))
            // The package is read when the event is handled, not carried in the event, so it
            // reflects the selection at launch time.
            putExtra("selectedPackage", activity.viewModel.selectedPackage.value)
        }
        activity.payment3dsLauncher.launch(intent)
    }
}

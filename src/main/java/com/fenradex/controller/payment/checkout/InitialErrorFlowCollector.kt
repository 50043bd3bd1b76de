/*
 * Shows each emitted message in a modal dialog that back presses and outside taps cannot dismiss,
 * so the user must either retry through the view model or close the activity.
 */
package com.fenradex.controller.payment.checkout

import androidx.appcompat.app.AlertDialog
import com.fenradex.R
import kotlinx.coroutines.flow.FlowCollector

class InitialErrorFlowCollector(
    private val activity: PaymentCheckoutActivity
) : FlowCollector<String?> {
    override suspend fun emit(errorMessage: String?) {
        // A null message becomes empty, and trim then removes the leading space, leaving only the
        // fixed suffix.
        AlertDialog.Builder(activity, R.style.RoundedCornersBlackDialog)
            .setMessage("${errorMessage ?: ""} Lütfen tekrar deneyin.".trim())
            .setCancelable(false)
            .setPositiveButton("Tekrar dene") { _, _ ->
                activity.viewModel.retry()
            }
            .setNegativeButton("Vazgeç") { _, _ ->
                activity.finish()
            }
            .show()
    }
}

/*
 * Shows a confirmation dialog each time the checkout view model emits a bank-transfer event. The
 * dialog cannot be dismissed by tapping outside it. Only a positive answer is reported back to the
 * view model.
 */
package com.fenradex.controller.payment.checkout

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.fenradex.R
import kotlinx.coroutines.flow.FlowCollector

class BankTransferInfoCollector(private val activity: PaymentCheckoutActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        AlertDialog.Builder(activity, R.style.RoundedCornersBlackDialog)
            .setMessage("Ödeme yöntemi Havale/EFT seçilmiştir, devam etmek istiyor musunuz?")
            .setCancelable(false)
            .setPositiveButton("Evet") { dialog, which ->
                onBankTransferConfirmed(dialog, which)
            }
            .setNegativeButton("Vazgeç", null)
            .show()
    }

    /**
     * The dialog and button index are ignored. The negative button has no listener, so declining
     * just closes the dialog and tells the view model nothing.
     */
    private fun onBankTransferConfirmed(dialog: DialogInterface, which: Int) {
        activity.viewModel.onBankTransferInfoShowed()
    }
}

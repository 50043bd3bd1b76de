/*
 * Copies each emitted string to the clipboard, then shows a short toast.
 */
package com.fenradex.controller.payment.checkout

import android.widget.Toast
import com.fenradex.util.extension.copyToClipboard
import kotlinx.coroutines.flow.FlowCollector

internal class ClipboardTextCollector(
    private val activity: PaymentCheckoutActivity,
) : FlowCollector<String> {
    /**
     * Runs once per emitted value, so a repeated string is copied and announced again.
     */
    override suspend fun emit(value: String) {
        activity.copyToClipboard(text = value)
        Toast.makeText(activity, "Panoya kopyalandı", Toast.LENGTH_SHORT).show()
    }
}

/*
 * Offers a confirm or cancel choice in a bottom sheet. Confirm dims the button and, one second
 * later, swaps the extend view for a success view without contacting any server. setupDialog
 * inflates the layout and then calls initialize. That order matters, because every view lookup
 * goes through contentView.
 */
package com.fenradex.controller.order.shipping.bottomSheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.fenradex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OrderCargoExpediteBottomSheet : BottomSheetDialogFragment() {

    var orderToken: String? = null
    var orderRelatedId: String? = null

    lateinit var contentView: View
    lateinit var confirmButton: View
    lateinit var cancelButton: View
    lateinit var extendShippingView: View
    lateinit var successView: View
    lateinit var successViewOkButton: View

    fun initialize() {
        confirmButton = contentView.findViewById(R.id.confirmButton)
        cancelButton = contentView.findViewById(R.id.cancelButton)
        extendShippingView = contentView.findViewById(R.id.extendShippingView)
        successView = contentView.findViewById(R.id.successView)
        successViewOkButton = contentView.findViewById(R.id.successViewOkButton)

        confirmButton.setOnClickListener { extendShippingExpireEvent() }
        cancelButton.setOnClickListener { dismiss() }
        successViewOkButton.setOnClickListener { dismiss() }
    }

    // Shows the success view after a short delay, without a server request
    private fun extendShippingExpireEvent() {
        // The button is dimmed and disabled so it cannot be tapped again during the delay.
        confirmButton.alpha = .5f
        confirmButton.isClickable = false

        // The callback runs 1000 ms later on the thread that created the Handler. It restores the
        // alpha but leaves clickability off, so confirm works only once per sheet.
        Handler().postDelayed({
            confirmButton.alpha = 1f
            confirmButton.isClickable = false
            extendShippingView.visibility = View.GONE
            successView.visibility = View.VISIBLE
        }, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the bottom-sheet theme is
        // applied to it.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The view is inflated with no parent because the dialog becomes its container.
        contentView = View.inflate(context, R.layout.orders_cargo_expedite_bottom_sheet, null)
        dialog.setContentView(contentView)
        initialize()
    }
}

/*
 * Shows a bottom sheet that confirms a cargo expedite and switches to a success view one second
 * after confirm, with no network call. setupDialog inflates the layout, makes it the dialog
 * content and calls initialize, which binds the views and sets up the click handlers. The lateinit
 * views can be used only after that sequence. Confirm dims and disables the button, then posts a
 * delayed swap from extendShippingView to successView. Cancel and the success OK button both
 * dismiss the sheet.
 */
package com.fenradex.controller.order.shipping

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.fenradex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OrderCargoExpediteBottomSheet : BottomSheetDialogFragment() {
    lateinit var contentView: View
    lateinit var cancelButton: View
    lateinit var confirmButton: View
    lateinit var extendShippingView: View
    lateinit var successView: View
    lateinit var successViewOkButton: View

    var orderToken: String? = null
    var orderRelatedId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // The view is inflated with no parent because dialog.setContentView attaches it directly.
        contentView = View.inflate(context, R.layout.orders_cargo_expedite_bottom_sheet, null)
        dialog.setContentView(contentView)
        initialize()
    }

    private fun extendShippingExpireEvent() {
        // Setting half alpha and clickable false shows the button as busy, so repeated taps do not
        // queue more delayed swaps.
        confirmButton.alpha = 0.5f
        confirmButton.isClickable = false

        // No request is made; the success state is shown after a short delay
        Handler().postDelayed({
            confirmButton.alpha = 1f
            confirmButton.isClickable = false
            // Hiding the form and showing successView replaces the sheet's content in place rather
            // than opening a new dialog.
            extendShippingView.visibility = View.GONE
            successView.visibility = View.VISIBLE
        }, 1_000)
    }

    /**
     * This must run after contentView is assigned in setupDialog; calling it earlier would throw
     * on the uninitialized lateinit.
     */
    fun initialize() {
        confirmButton = contentView.findViewById(R.id.confirmButton)
        cancelButton = contentView.findViewById(R.id.cancelButton)
        extendShippingView = contentView.findViewById(R.id.extendShippingView)
        successView = contentView.findViewById(R.id.successView)
        successViewOkButton = contentView.findViewById(R.id.successViewOkButton)

        confirmButton.setOnClickListener {
            extendShippingExpireEvent()
        }

        cancelButton.setOnClickListener {
            dismiss()
        }

        successViewOkButton.setOnClickListener {
            dismiss()
        }
    }
}

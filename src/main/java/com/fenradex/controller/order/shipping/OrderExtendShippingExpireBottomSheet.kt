/*
 * Asks the user to extend an order's shipping expiry and posts orderToken and orderRelatedId to
 * the server once the user confirms. setupDialog inflates the layout, sets it as the dialog
 * content and calls initialize to bind the views and handlers. Tapping confirm opens an alert.
 * Only its accept button calls makeExtendShippingExpireRequest, which dims the button and sends
 * the request. Success swaps the form for the success view. Failure shows the error in an alert
 * and dismisses the sheet.
 */
package com.fenradex.controller.order.shipping

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.fenradex.R
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.Request
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject

class OrderExtendShippingExpireBottomSheet : BottomSheetDialogFragment() {
    lateinit var contentView: View
    lateinit var cancelButton: View
    lateinit var confirmButton: View
    lateinit var extendShippingView: View
    lateinit var successView: View
    lateinit var successViewOkButton: View

    /**
     * Callers set both ids before the user confirms; they are read only when the request is built.
     */
    var orderToken: String? = null
    var orderRelatedId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        contentView = View.inflate(context, R.layout.orders_extend_shipping_expire_bottom_sheet, null)
        dialog.setContentView(contentView)
        initialize()
    }

    private fun extendShippingExpireEvent() {
        // If the fragment is not attached there is no context for the alert, so the tap does
        // nothing.
        val context = this.context ?: return

        FenradexAlert.Builder(context)
            .setTitle("Kargo Süresi Uzat")
            .setMessage("Kargo süresinin uzatılmasını onaylıyor musun?")
            .setAcceptButton("Onayla") {
                // The request is sent only when the user accepts; the cancel button just closes
                // the alert.
                makeExtendShippingExpireRequest()
            }
            .setCancelButton("Vazgeç")
            .show()
    }

    private fun makeExtendShippingExpireRequest() {
        // The button is dimmed and disabled while the request is in flight so a second tap cannot
        // send a duplicate.
        confirmButton.alpha = 0.5f
        confirmButton.isClickable = false

        val request = Request("https://api.marketplace.example/V1.1/shop/ordersV3/shipping/extend-expire").withLifecycle(this)

        // A null id is sent as an empty string, so both keys are always present in the post data.
        request.addPostData("orderToken", orderToken ?: "")
        request.addPostData("orderRelatedId", orderRelatedId ?: "")

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                confirmButton.alpha = 1f
                confirmButton.isClickable = false
                extendShippingView.visibility = View.GONE
                // On success the sheet stays open to show successView, and its OK button dismisses
                // it.
                successView.visibility = View.VISIBLE
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                confirmButton.alpha = 1f
                confirmButton.isClickable = false

                FenradexAlert.Builder(requireContext()).apply {
                    this.setMessage(errorMessage)
                    this.setAcceptButton("Tamam")
                    this.show()
                }

                // Unlike the help-center sheet, a failure closes this sheet, and the alert is what
                // carries the error message.
                dismiss()
            }
        })
    }

    /**
     * This must run after contentView is assigned in setupDialog, because every lookup reads from
     * that view.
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

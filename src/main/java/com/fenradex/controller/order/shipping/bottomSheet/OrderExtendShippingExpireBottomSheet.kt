/*
 * Asks the user to confirm extending a shipping deadline, first in the sheet and then in an alert.
 * On accept it posts the order token and related id to the server. Success hides the extend view
 * and shows the success view. Failure shows the error in an alert and dismisses the sheet.
 * setupDialog assigns contentView before calling initialize, which looks up every view through it.
 */
package com.fenradex.controller.order.shipping.bottomSheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.fenradex.R
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.components.progressButton.ProgressButton
import com.fenradex.library.network.Request
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject

class OrderExtendShippingExpireBottomSheet : BottomSheetDialogFragment() {

    var orderToken: String? = null
    var orderRelatedId: String? = null

    lateinit var contentView: View

    lateinit var confirmButton: ProgressButton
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    private fun extendShippingExpireEvent() {
        // If the fragment is detached, context is null and no alert appears.
        context?.let {
            FenradexAlert.Builder(it)
                .setTitle("Kargo Süresi Uzat")
                .setMessage("Kargo süresinin uzatılmasını onaylıyor musun?")
                .setAcceptButton("Onayla") {
                    makeExtendShippingExpireRequest()
                }
                .setCancelButton("Vazgeç")
                .show()
        }
    }

    private fun makeExtendShippingExpireRequest() {
        // The button is dimmed and disabled while the request is in flight, so it cannot be sent
        // twice.
        confirmButton.alpha = .5f
        confirmButton.isClickable = false

        val request = Request("https://payment.shop.example/api/order-legacy/shipping/extend-expire").withLifecycle(this)
        // A null token or id is sent as an empty string rather than omitted.
        request.addPostData("orderToken", orderToken ?: "")
        request.addPostData("orderRelatedId", orderRelatedId ?: "")

        request.execute(object: Request.ResponseListener {
            override fun onSuccess(response: JSONObject) {
                confirmButton.alpha = 1f
                // Clickability stays off after success, so the extension cannot be requested again
                // from this sheet.
                confirmButton.isClickable = false
                extendShippingView.visibility = View.GONE
                successView.visibility = View.VISIBLE
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                confirmButton.alpha = 1f
                confirmButton.isClickable = false

                // requireContext throws if the fragment has been detached by the time the failure
                // arrives.
                FenradexAlert.Builder(requireContext())
                    .setMessage(errorMessage)
                    .setAcceptButton("Tamam")
                    .show()

                // The sheet closes right after the alert is shown, so retrying means opening it
                // again.
                dismiss()
            }
        })
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        contentView = View.inflate(context, R.layout.orders_extend_shipping_expire_bottom_sheet, null)
        dialog.setContentView(contentView)
        initialize()
    }
}

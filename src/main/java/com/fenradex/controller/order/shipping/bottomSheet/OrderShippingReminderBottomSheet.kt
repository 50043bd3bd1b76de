/*
 * Shows a bottom sheet that asks the user to confirm a shipping reminder for an order, posts the
 * reminder, and then switches to a success panel. setupDialog inflates the layout and calls
 * initialize, which binds the views and wires the clicks. The confirm button opens a confirmation
 * alert, and its accept button calls makeShippingReminderRequest. The caller sets orderToken and
 * orderRelatedId before the user confirms, and a null value is posted as an empty string.
 */
package com.fenradex.controller.order.shipping.bottomSheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.fenradex.R
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.components.progressButton.ProgressButton
import com.fenradex.library.network.Request
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject

class OrderShippingReminderBottomSheet : BottomSheetDialogFragment() {
        /**
         * Set in setupDialog. Every lateinit view below is looked up from it in initialize, so
         * reading any of them before setupDialog runs throws UninitializedPropertyAccessException.
         */
        lateinit var contentView:View
        lateinit var confirmButton: ProgressButton
        lateinit var cancelButton: View
        lateinit var shippingReminderView: View
        lateinit var successView: View
        lateinit var successViewOkButton: View
        /**
         * Read only when the request is built, so it can be changed at any point before the user
         * accepts the confirmation alert.
         */
        var orderToken:String? = null
        var orderRelatedId:String? = null

        /**
         * Runs only from the accept button of the confirmation alert. It dims the confirm button
         * and makes it unclickable first, so a second tap cannot post another reminder while this
         * one is pending.
         */
        private fun makeShippingReminderRequest(){

                confirmButton.alpha = 0.5F
                confirmButton.isClickable = false
                val request = Request("https://payment.marketplace.example/api/order-legacy/shipping/reminder").withLifecycle(this)
                request.addPostData("orderToken", orderToken ?:"")
                request.addPostData("orderRelatedId", orderRelatedId ?:"")
                request.execute(object: Request.ResponseListener{
                        override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                                confirmButton.alpha = 1F
                                confirmButton.isClickable = false

                                // If the fragment is detached when the failure arrives, context is
                                // null and no alert appears. Accepting the alert dismisses the
                                // whole sheet, not just the alert.
                                context?.let {
                                        FenradexAlert.Builder(it)
                                            .setMessage(errorMessage)
                                            .setAcceptButton("Tamam"){
                                                    dismiss()
                                            }
                                            .show()
                                }
                        }

                        override fun onSuccess(data: JSONObject) {
                                confirmButton.alpha = 1F
                                confirmButton.isClickable = false
                                // Swapping the panels replaces the prompt, and the success panel's
                                // ok button is the way to close the sheet afterwards.
                                shippingReminderView.visibility = View.GONE
                                successView.visibility = View.VISIBLE
                        }

                })
        }

        /**
         * Only the accept button leads to the network request. The cancel button sends nothing.
         */
        private fun shippingReminderEvent(){
                context?.let {
                        FenradexAlert.Builder(it)
                                .setTitle("Satıcıya Hatırlat")
                                .setMessage("Satıcıya kargo hatırlatması yapılmasını onaylıyor musun?")
                                .setAcceptButton("Onayla"){
                                        makeShippingReminderRequest()
                                }
                                .setCancelButton("Vazgeç")
                                .show()
                }

        }

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // setStyle has to run in onCreate, before the dialog is created, or the bottom
                // sheet theme is not applied.
                setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        }

        @SuppressLint("RestrictedApi")
        override fun setupDialog(dialog: Dialog, style: Int) {
                super.setupDialog(dialog, style)
                // Inflated with no parent, so the dialog supplies the layout parameters when it is
                // set as content.
                contentView = View.inflate(context, R.layout.orders_shipping_reminder_bottom_sheet, null)
                dialog.setContentView(contentView)
                // Must follow the assignment of contentView, because initialize looks up every
                // view from it.
                initialize()
        }

        fun initialize(){
                confirmButton = contentView.findViewById(R.id.confirmButton)
                cancelButton = contentView.findViewById(R.id.cancelButton)
                shippingReminderView = contentView.findViewById(R.id.shippingReminderView)
                successView = contentView.findViewById(R.id.successView)
                successViewOkButton = contentView.findViewById(R.id.successViewOkButton)
                confirmButton.setOnClickListener { shippingReminderEvent() }
                cancelButton.setOnClickListener { dismiss() }
                successViewOkButton.setOnClickListener { dismiss() }

        }
}

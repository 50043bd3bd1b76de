/*
 * Shows the state of the user's latest cashout request in an always-expanded bottom sheet: a
 * three-step progress indicator, the bank account, the amount, and buttons to cancel the request
 * or open the help center. newInstance puts the request and bank account into the fragment
 * arguments, and onCreate reads them back. onViewCreated then binds the views, wires the buttons
 * and fills in the data, in that order. Cancelling first shows a confirmation alert, then posts
 * the cashout id to the server. On success it runs the caller's onCashoutCancel callback and
 * dismisses the sheet.
 */
package com.fenradex.controller.wallet.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.fenradex.R
import com.fenradex.controller.helpCenter.main.HelpCenterActivity
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.Request
import com.fenradex.model.wallet.BankAccount
import com.fenradex.model.wallet.cashout.CashoutStateType
import com.fenradex.model.wallet.main.MyWalletResponseModel
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.fenradex.util.extension.spannableFromStyledString
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject

class CashoutStateBottomSheet : BottomSheetDialogFragment() {

    /**
     * The request's status drives everything the sheet shows: which buttons appear and how each of
     * the three steps is drawn.
     */
    private lateinit var lastCashoutRequest: MyWalletResponseModel.LastCashoutRequest
    private lateinit var userBankAccount: BankAccount

    private lateinit var dateTextView: TextView
    private lateinit var titleTextView: TextView
    private lateinit var idTextView: TextView
    private lateinit var infoTextView: TextView

    /**
     * The three steps are, in order: review, payment and completion. Each has one image and one
     * label below.
     */
    private lateinit var stateProcessImageView1: ImageView
    private lateinit var stateProcessImageView2: ImageView
    private lateinit var stateProcessImageView3: ImageView

    private lateinit var stateProcessTextView1: TextView
    private lateinit var stateProcessTextView2: TextView
    private lateinit var stateProcessTextView3: TextView

    private lateinit var accountNameTextView: TextView
    private lateinit var accountNumberTextView: TextView
    private lateinit var amountTextView: TextView
    private lateinit var cancelButton: TextView
    private lateinit var supportButton: TextView

    /**
     * Runs only after the server accepts the cancel. It is a plain property set by newInstance and
     * is not stored in the arguments Bundle.
     */
    var onCashoutCancel: (() -> Unit)? = null

    companion object {
        /**
         * Create the sheet through this factory. The argument keys written here must match the
         * keys onCreate reads.
         */
        fun newInstance(lastCashoutRequest: MyWalletResponseModel.LastCashoutRequest, userBankAccount: BankAccount, onCashoutCancel: () -> Unit): CashoutStateBottomSheet {
            val sheet = CashoutStateBottomSheet()
            val args = Bundle().apply {
                putParcelable("lastCashoutRequest", lastCashoutRequest)
                putParcelable("userBankAccount", userBankAccount)
            }
            sheet.arguments = args
            sheet.onCashoutCancel = onCashoutCancel
            return sheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // The !! throws if the arguments or either key is missing. A sheet built without
        // newInstance fails here.
        lastCashoutRequest = this.arguments?.getParcelable("lastCashoutRequest")!!
        userBankAccount = this.arguments?.getParcelable("userBankAccount")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.cashout_state_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize must run before anything reads the lateinit view fields, because findViews is
        // what assigns them.
        initialize(view)
        options { alwaysExpanded() }
    }

    private fun findViews(view: View) {
        dateTextView = view.findViewById(R.id.dateTV)
        titleTextView = view.findViewById(R.id.titleTV)
        idTextView = view.findViewById(R.id.idTV)
        infoTextView = view.findViewById(R.id.infoTV)
        stateProcessImageView1 = view.findViewById(R.id.stateProcessImg1)
        stateProcessImageView2 = view.findViewById(R.id.stateProcessImg2)
        stateProcessImageView3 = view.findViewById(R.id.stateProcessImg3)
        stateProcessTextView1 = view.findViewById(R.id.stateProcessTV1)
        stateProcessTextView2 = view.findViewById(R.id.stateProcessTV2)
        stateProcessTextView3 = view.findViewById(R.id.stateProcessTV3)
        accountNameTextView = view.findViewById(R.id.accountNameTV)
        accountNumberTextView = view.findViewById(R.id.accountNumberTV)
        amountTextView = view.findViewById(R.id.amountTV)
        cancelButton = view.findViewById(R.id.cancelButton)
        supportButton = view.findViewById(R.id.supportBtn)
    }

    private fun initialize(view: View) {
        findViews(view)

        // Both calls depend on the views that findViews has just bound.
        prepareButtons()
        updateUIData()
    }

    private fun makeCancelCashoutRequest() {
        // Disabling the button blocks repeat taps while the request is in flight. Both callbacks
        // enable it again.
        cancelButton.isEnabled = false

        val request = Request("https://api.marketplace.example/V1.1/shop/myWallet/cashout/cancel")
            .withLifecycle(this)

        // The server finds the request to cancel by cashoutId alone.
        request.addPostData("cashoutId", lastCashoutRequest.cashoutId)
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                cancelButton.isEnabled = true

                // The sheet stays open with the button enabled, so the user can try again after
                // reading the error.
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject?) {
                cancelButton.isEnabled = true

                // The callback runs before dismiss, so the caller can refresh its wallet data
                // while the sheet is still attached.
                onCashoutCancel?.invoke()
                dismiss()
            }
        })
    }

    private fun prepareButtons() {
        // Only a pending cashout request can still be cancelled
        val isCancelable = lastCashoutRequest.status == CashoutStateType.PENDING
        // GONE also removes the button from the layout, not just from view.
        cancelButton.visibility = if (isCancelable) View.VISIBLE else View.GONE

        if (isCancelable) {
            cancelButton.setOnClickListener {
                // The cancel call is made only when the user accepts the alert. The alert's own
                // cancel button just closes it.
                FenradexAlert.Builder(requireContext())
                    .setMessage("Para çekme talebinizi iptal etmek üzeresiniz. Dilediğiniz zaman tekrar talep oluşturabilirsiniz.")
                    .setAcceptButton("Tamam") {
                        makeCancelCashoutRequest()
                    }
                    .setCancelButton("Vazgeç")
                    .show()
            }
        }

        // When the cancel button is hidden, the support button takes the primary style and light
        // text. Otherwise it uses the secondary style so the two buttons differ.
        supportButton.setBackgroundResource(if (isCancelable) R.drawable.second_button_bg else R.drawable.main_button_bg)
        supportButton.setTextColor(Color.parseColor(if (isCancelable) "#3F3F3F" else "#FFFFFF"))
        supportButton.setOnClickListener {
            val intent = Intent(requireContext(), HelpCenterActivity::class.java)
            requireContext().startActivity(intent)
        }
    }

    private fun updateUIData() {
        dateTextView.text = lastCashoutRequest.timeAgo
        titleTextView.text = lastCashoutRequest.longStatusText
        idTextView.text = lastCashoutRequest.relatedId
        infoTextView.text = requireContext().spannableFromStyledString(lastCashoutRequest.description)

        // Step 1 is the current step while PENDING and also when CANCELLED. It is drawn as passed
        // once the request reaches ON_PROCESS or COMPLETED. These when blocks have no else branch,
        // so adding a CashoutStateType value makes them fail to compile until each one handles it.
        stateProcessImageView1.setImageResource(
            when (lastCashoutRequest.status) {
                CashoutStateType.PENDING,
                CashoutStateType.CANCELLED -> R.drawable.cashout_state_circle_active_bg
                CashoutStateType.ON_PROCESS,
                CashoutStateType.COMPLETED -> R.drawable.cashout_state_circle_filled_bg
            }
        )

        stateProcessImageView2.setImageResource(
            when (lastCashoutRequest.status) {
                CashoutStateType.PENDING,
                CashoutStateType.CANCELLED -> R.drawable.cashout_state_circle_empty_bg
                CashoutStateType.ON_PROCESS -> R.drawable.cashout_state_circle_active_bg
                CashoutStateType.COMPLETED -> R.drawable.cashout_state_circle_filled_bg
            }
        )
        // The tint picks out step 2 only while ON_PROCESS. Every other status gets the same grey,
        // so COMPLETED also draws this filled circle in grey.
        stateProcessImageView2.setColorFilter(
            Color.parseColor(
                when (lastCashoutRequest.status) {
                    CashoutStateType.ON_PROCESS -> "#FF9E48"
                    else -> "#A7A7A7"
                }
            )
        )

        // Step 3 becomes active only on COMPLETED, and its tint below is set to match.
        stateProcessImageView3.setImageResource(
            when (lastCashoutRequest.status) {
                CashoutStateType.PENDING,
                CashoutStateType.ON_PROCESS,
                CashoutStateType.CANCELLED -> R.drawable.cashout_state_circle_empty_bg
                CashoutStateType.COMPLETED -> R.drawable.cashout_state_circle_active_bg
            }
        )
        stateProcessImageView3.setColorFilter(
            Color.parseColor(
                when (lastCashoutRequest.status) {
                    CashoutStateType.COMPLETED -> "#81CA59"
                    else -> "#A7A7A7"
                }
            )
        )

        // For example, CANCELLED sets this label to the cancelled text, while steps 2 and 3 stay
        // empty and grey. Steps 1 and 2 both use the active drawable for the current step.
        stateProcessTextView1.text = when (lastCashoutRequest.status) {
            CashoutStateType.PENDING,
            CashoutStateType.ON_PROCESS,
            CashoutStateType.COMPLETED -> "İncelemede"
            CashoutStateType.CANCELLED -> "İptal edildi"
        }

        // The step 2 and step 3 labels never change text. Only their color follows the status.
        stateProcessTextView2.text = "Ödeme sırasında"
        stateProcessTextView2.setTextColor(
            Color.parseColor(
                when (lastCashoutRequest.status) {
                    CashoutStateType.PENDING,
                    CashoutStateType.CANCELLED -> "#A7A7A7"
                    CashoutStateType.ON_PROCESS,
                    CashoutStateType.COMPLETED -> "#222222"
                }
            )
        )

        stateProcessTextView3.text = "Tamamlandı"
        stateProcessTextView3.setTextColor(
            Color.parseColor(
                when (lastCashoutRequest.status) {
                    CashoutStateType.COMPLETED -> "#222222"
                    else -> "#A7A7A7"
                }
            )
        )

        // The account details come from userBankAccount, not from the cashout request.
        accountNameTextView.text = userBankAccount.accountName
        accountNumberTextView.text = userBankAccount.accountNumber
        amountTextView.text = lastCashoutRequest.amount
    }
}

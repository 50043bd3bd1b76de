/*
 * Shows how a refund is split between card and wallet, along with its host reference and auth
 * code. The user can copy both codes to the clipboard or open the help center. newInstance packs
 * the inputs into the arguments Bundle under keys that match the delegated property names.
 * onViewCreated then calls initialize, which binds the views, wires their listeners and fills in
 * the text. After that, the sheet is set to always expanded.
 */
package com.fenradex.controller.wallet.extracts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenradex.R
import com.fenradex.controller.helpCenter.main.HelpCenterActivity
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.model.wallet.extracts.WalletExtractsResponseModel
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.copyToClipboard
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WalletExtractsRefundInfoDetailsBottomSheet: BottomSheetDialogFragment() {

    /**
     * Read from the arguments that newInstance stores, so they survive the sheet's recreation.
     */
    val refundDetails: WalletExtractsResponseModel.RefundDetails by argument()
    val hostReferance: String by argument()
    val authCode: String by argument()
    val canCopyReference: Boolean by argument()

    private lateinit var refundAmountToCardTextView: TextView
    private lateinit var refundAmountToWalletTextView: TextView

    private lateinit var hostReferenceTextView: TextView
    private lateinit var authCodeTextView: TextView
    private lateinit var copyView: View
    private lateinit var copiedTextView: TextView
    private lateinit var supportButton: View

    /**
     * Every lateinit view field is assigned here, so reading any of them before this runs throws
     * UninitializedPropertyAccessException.
     */
    private fun findViews(view: View){
        refundAmountToCardTextView = view.findViewById(R.id.refundAmountToCardTV)
        refundAmountToWalletTextView = view.findViewById(R.id.refundAmountToWalletTV)

        hostReferenceTextView = view.findViewById(R.id.hostReferenceTV)
        authCodeTextView = view.findViewById(R.id.authCodeTV)
        copyView = view.findViewById(R.id.copyImg)
        copiedTextView = view.findViewById(R.id.copiedTV)
        supportButton = view.findViewById(R.id.supportBtn)
    }

    private fun initialize(view: View){
        // findViews must run first, because both of the following steps read the lateinit view
        // fields.
        findViews(view)
        prepareClickListeners()
        updateUIData()
    }

    private fun prepareClickListeners(){
        prepareCopyView()
        prepareSupportButton()
    }

    private fun prepareCopyView(){
        // When canCopyReference is false, the icon is GONE, so no click listener can fire even
        // though one is still attached.
        copyView.visibility = if(canCopyReference) View.VISIBLE else View.GONE
        copyView.setOnClickListener {
            // The copied text puts both codes on two lines, taken from the same arguments shown in
            // the text views.
            requireContext().copyToClipboard(
                "Banka referans kodun",
                "Host Referance: $hostReferance\nAuth Kodu: $authCode"
            )
            copiedTextView.visibility = View.VISIBLE
            // Disabling the icon blocks repeated taps while the confirmation label is visible.
            // After 3000 ms, the posted runnable hides the label and re-enables the icon, so each
            // tap shows the label for about three seconds.
            copyView.isEnabled = false
            copiedTextView.postDelayed({
                copiedTextView.visibility = View.GONE
                copyView.isEnabled = true
            }, 3000)
        }
    }

    private fun prepareSupportButton(){
        supportButton.setOnClickListener {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the button is tapped.
            val intent = Intent(requireContext(), HelpCenterActivity::class.java)
            requireContext().startActivity(intent)
        }
    }

    private fun updateUIData(){
        refundAmountToCardTextView.text = refundDetails.cardRefundAmount
        refundAmountToWalletTextView.text = refundDetails.walletRefundAmount
        hostReferenceTextView.text = hostReferance
        authCodeTextView.text = authCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it happens in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the inflated view itself.
        return inflater.inflate(R.layout.wallet_info_refund_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
        options { alwaysExpanded() }
    }

    companion object {

        /**
         * The Bundle keys must match the property names exactly, and RefundDetails must be
         * Parcelable for putParcelable to accept it.
         */
        fun newInstance(refundDetails: WalletExtractsResponseModel.RefundDetails, hostReferance: String, authCode: String, canCopyReference: Boolean): WalletExtractsRefundInfoDetailsBottomSheet {
            val bottomSheet = WalletExtractsRefundInfoDetailsBottomSheet()
            bottomSheet.arguments = Bundle().apply {
                putParcelable("refundDetails", refundDetails)
                putString("hostReferance", hostReferance)
                putString("authCode", authCode)
                putBoolean("canCopyReference", canCopyReference)
            }
            return bottomSheet
        }

    }
}

/*
 * Shows a bottom sheet using the cash-out success layout and reports completion to the parent
 * fragment manager under the result key "onCashoutComplete" with an empty bundle. Completion is
 * sent both when the OK button is tapped and when the dialog is cancelled, so a listener on that
 * key hears of either exit. Views are looked up and the click listener attached only after the
 * layout is inflated.
 */
package com.fenradex.controller.wallet.cashout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.fenradex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WalletCashoutSuccessBottomSheet: BottomSheetDialogFragment() {

    private lateinit var okButton: View

    private fun findViews(view: View) {
        okButton = view.findViewById(R.id.okBtn)
    }

    private fun initialize(view: View) {
        findViews(view)

        prepareClickListeners()
    }

    private fun prepareClickListeners() {
        okButton.setOnClickListener {
            // Uses the same key and empty bundle as onCancel, so the listener cannot tell the two
            // exits apart.
            parentFragmentManager.setFragmentResult("onCashoutComplete", bundleOf())
        }
    }

    /**
     * Cancel covers a back press or a tap outside the sheet, so completion is still reported
     * without the button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        parentFragmentManager.setFragmentResult("onCashoutComplete", bundleOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the custom bottom sheet
        // theme to take effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.wallet_cashout_success_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize(view)
    }

}

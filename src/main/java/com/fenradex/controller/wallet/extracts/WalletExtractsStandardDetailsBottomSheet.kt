/*
 * Fills the shared info bottom sheet from one Details object. The WalletInfoBottomSheet parent
 * reads the title, description, icon, icon spacing and action overrides, and each one is answered
 * from details. newInstance parcels details under "details", and onCreate reads it back, so every
 * override depends on onCreate having run first.
 */
package com.fenradex.controller.wallet.extracts

import android.os.Bundle
import android.text.Spannable
import com.fenradex.R
import com.fenradex.controller.wallet.info.WalletInfoBottomSheet
import com.fenradex.model.wallet.extracts.WalletExtractsResponseModel
import com.fenradex.util.extension.spannableFromStyledString

class WalletExtractsStandardDetailsBottomSheet : WalletInfoBottomSheet() {

    /**
     * Assigned only in onCreate, so any override read before then throws.
     */
    lateinit var details: WalletExtractsResponseModel.Details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws NullPointerException when the arguments are missing or lack "details", so
        // the sheet has to be built through newInstance.
        details = arguments?.getParcelable("details")!!
    }

    override val title: String get() {
        return details.title ?: ""
    }

    override val description: CharSequence get() {
        // A null desc is passed through as an empty string rather than skipped.
        return requireContext().spannableFromStyledString(details.desc ?: "")
    }

    /**
     * Returns 0, not null, for a missing or unknown code. For example, "TRUCK" gives ic_truck with
     * a top margin of 40 and a start padding of 14.
     */
    override val iconDrawableRes: Int? get() {
        val icon = details.icon
        return if(icon != null){
            when(icon){
                "REFUND" -> R.drawable.ic_refund
                "BESTSELLER" -> R.drawable.best_seller_logo
                "MONEY" -> R.drawable.ic_money
                "RED_GR" -> R.drawable.fenradex_shield_logo_gradient
                "GREEN_GR" -> R.drawable.fenradex_shield_logo_green
                "TRUCK" -> R.drawable.ic_truck
                else -> 0
            }
        } else 0
    }

    /**
     * Only REFUND and TRUCK use 40; every other code, and null, falls to 45.
     */
    override val iconMarginTopInDp: Int get() {
        return when(details.icon){
            "REFUND" -> 40
            "BESTSELLER" -> 45
            "RED_GR" -> 45
            "GREEN_GR" -> 45
            "MONEY" -> 45
            "TRUCK" -> 40
            else -> 45
        }
    }

    override val iconPaddingStartInDp: Int get() {
        return when(details.icon){
            "REFUND" -> 22
            "BESTSELLER" -> 1
            "RED_GR" -> 5
            "GREEN_GR" -> 16
            "MONEY" -> 13
            "TRUCK" -> 14
            else -> 0
        }
    }

    /**
     * When an action is present, this yields a web view action with its title and url; otherwise
     * it yields a dismiss action labelled "Tamam".
     */
    override val action: Action get() {
        return details.action?.let {
            Action.OpenWebView(it.title, it.url)
        } ?: Action.Dismiss("Tamam")
    }

    companion object {

        fun newInstance(details: WalletExtractsResponseModel.Details): WalletExtractsStandardDetailsBottomSheet {
            val bottomSheet = WalletExtractsStandardDetailsBottomSheet()
            val args = Bundle()
            args.putParcelable("details", details)
            bottomSheet.arguments = args
            return bottomSheet
        }

    }

}

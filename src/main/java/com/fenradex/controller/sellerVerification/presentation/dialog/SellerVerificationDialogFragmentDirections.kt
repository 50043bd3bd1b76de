/*
 * Offers one navigation from this dialog, to the seller-verification info bottom sheet, by handing
 * back the graph's global action directions.
 */
package com.fenradex.controller.sellerVerification.presentation.dialog

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationSellerVerificationDirections

class SellerVerificationDialogFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionGlobalSellerVerificationInfoBottomSheet(): NavDirections =
        NavigationSellerVerificationDirections.actionGlobalSellerVerificationInfoBottomSheet()
  }
}

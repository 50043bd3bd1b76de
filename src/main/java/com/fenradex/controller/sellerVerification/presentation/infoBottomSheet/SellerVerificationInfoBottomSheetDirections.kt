/*
 * Exposes the global action to the seller-verification info sheet by delegating to the graph-level
 * directions; the private constructor makes the companion function the only entry.
 */
package com.fenradex.controller.sellerVerification.presentation.infoBottomSheet

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.fenradex.NavigationSellerVerificationDirections

public class SellerVerificationInfoBottomSheetDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionGlobalSellerVerificationInfoBottomSheet(): NavDirections =
        NavigationSellerVerificationDirections.actionGlobalSellerVerificationInfoBottomSheet()
  }
}

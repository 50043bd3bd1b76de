/*
 * Builds the argument-free NavDirections for the global action that opens the seller verification
 * info bottom sheet.
 */
package com.fenradex

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationSellerVerificationDirections private constructor() {
  companion object {
    /**
     * Has no arguments, so the directions carry only the action id.
     */
    @CheckResult
    fun actionGlobalSellerVerificationInfoBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_sellerVerificationInfoBottomSheet)
  }
}

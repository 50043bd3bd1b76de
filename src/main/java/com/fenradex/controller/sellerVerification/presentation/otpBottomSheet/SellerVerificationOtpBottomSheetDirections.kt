/*
 * Exposes the one navigation action from the OTP bottom sheet, delegating to the graph-wide global
 * action that opens the seller verification info bottom sheet.
 */
package com.fenradex.controller.sellerVerification.presentation.otpBottomSheet

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationSellerVerificationDirections

class SellerVerificationOtpBottomSheetDirections private constructor() {
    companion object {
        @CheckResult
        fun actionGlobalSellerVerificationInfoBottomSheet(): NavDirections {
            return NavigationSellerVerificationDirections.actionGlobalSellerVerificationInfoBottomSheet()
        }
    }
}

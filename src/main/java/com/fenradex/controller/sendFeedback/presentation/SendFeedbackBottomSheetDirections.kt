/*
 * Exposes one navigation action from the send-feedback bottom sheet, the global route to the
 * new-product remake fragment, by delegating to NavigationNewProductDirections.
 */
package com.fenradex.controller.sendFeedback.presentation

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections

class SendFeedbackBottomSheetDirections private constructor() {
  companion object {
    @CheckResult
    fun actionGlobalNewProductRemakeFragment(): NavDirections =
        NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()
  }
}

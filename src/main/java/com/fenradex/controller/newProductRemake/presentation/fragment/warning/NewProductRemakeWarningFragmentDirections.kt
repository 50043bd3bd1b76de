/*
 * Exposes the only navigation action from the warning screen, which delegates to the global action
 * into the product remake screen.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.warning

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections

class NewProductRemakeWarningFragmentDirections private constructor() {
  companion object {
    /**
     * Callers must pass the returned NavDirections to navigate; ignoring it does nothing.
     */
    @CheckResult
    fun actionGlobalNewProductRemakeFragment(): NavDirections =
        NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()
  }
}

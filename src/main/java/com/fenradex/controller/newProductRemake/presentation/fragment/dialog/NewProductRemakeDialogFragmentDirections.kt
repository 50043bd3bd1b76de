/*
 * Exposes the global action to the remake fragment by delegating to
 * NavigationNewProductDirections. The private constructor leaves only the companion factory
 * usable.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.dialog

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections

class NewProductRemakeDialogFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionGlobalNewProductRemakeFragment(): NavDirections =
        NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()
  }
}

/*
 * Offers the one navigation action available from the success screen by delegating to the shared
 * global action that leads to the new-product remake fragment.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections

class NewProductRemakeSuccessFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionGlobalNewProductRemakeFragment(): NavDirections =
        NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()
  }
}

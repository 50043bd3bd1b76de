/*
 * Gives the brand screen one outgoing navigation, a global action to the new-product remake
 * screen, obtained from NavigationNewProductDirections.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections

class NewProductRemakeBrandFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionGlobalNewProductRemakeFragment(): NavDirections =
        NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()
  }
}

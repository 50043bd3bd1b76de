/*
 * Offers one navigation action from this screen by passing on NavigationNewProductDirections'
 * global action, with a private constructor so only the companion members are used.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections

class NewProductRemakeColorFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionGlobalNewProductRemakeFragment(): NavDirections =
        NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()
  }
}

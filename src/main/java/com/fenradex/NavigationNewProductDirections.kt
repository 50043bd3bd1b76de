/*
 * Builds the argument-free NavDirections for the global action that leads to the new product
 * remake destination.
 */
package com.fenradex

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationNewProductDirections private constructor() {
  companion object {
    @CheckResult
    fun actionGlobalNewProductRemakeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_newProductRemakeFragment)
  }
}

/*
 * Exposes the similar-product-prices bottom sheet's one navigation action by delegating to the
 * global action that opens the new product remake fragment.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections

/**
 * The private constructor prevents instances, so callers use the companion function.
 */
class NewProductRemakeSimilarProductPricesBottomSheetDirections private constructor() {
  companion object {
    @CheckResult
    fun actionGlobalNewProductRemakeFragment(): NavDirections = NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()
  }
}

/*
 * Gives this bottom sheet a navigation action to the new-product-remake fragment by delegating to
 * the graph's global directions. The private constructor leaves only the companion function.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.bottomsheet

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections

class NewProductHowToUploadBottomSheetDirections private constructor() {
  companion object {
    @CheckResult
    fun actionGlobalNewProductRemakeFragment(): NavDirections =
        NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()
  }
}

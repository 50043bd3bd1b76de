/*
 * Exposes the size screen's only navigation action by delegating to the shared global action that
 * opens the new product remake screen.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections

class NewProductRemakeSizeFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionGlobalNewProductRemakeFragment(): NavDirections =
            NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()
    }
}

/*
 * Exposes one navigation action for the condition screen by delegating to
 * NavigationNewProductDirections.actionGlobalNewProductRemakeFragment; the private constructor
 * leaves only the companion function usable.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections

class NewProductRemakeConditionFragmentDirections private constructor() {
    companion object {
        @CheckResult
        public fun actionGlobalNewProductRemakeFragment(): NavDirections =
            NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()
    }
}

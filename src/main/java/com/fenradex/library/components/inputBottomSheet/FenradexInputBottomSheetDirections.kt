/*
 * Exposes one global navigation action from this bottom sheet by delegating to
 * NavigationNewProductDirections. The private constructor leaves only the companion entry point.
 */
package com.fenradex.library.components.inputBottomSheet

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections

class FenradexInputBottomSheetDirections private constructor() {
    companion object {
        @CheckResult
        fun actionGlobalNewProductRemakeFragment(): NavDirections = NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()
    }
}

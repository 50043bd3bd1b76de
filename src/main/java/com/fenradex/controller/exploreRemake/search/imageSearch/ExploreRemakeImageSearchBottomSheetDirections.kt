/*
 * Exposes one navigation action from this bottom sheet by delegating to the global new-product
 * action defined in NavigationNewProductDirections.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections

class ExploreRemakeImageSearchBottomSheetDirections private constructor() {
    companion object {
        @CheckResult
        fun actionGlobalNewProductRemakeFragment(): NavDirections = NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()
    }
}

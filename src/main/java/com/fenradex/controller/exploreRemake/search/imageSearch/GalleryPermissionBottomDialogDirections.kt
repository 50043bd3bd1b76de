/*
 * Exposes the single navigation action available from the dialog, delegating to the global new
 * product remake action on NavigationNewProductDirections. The private constructor leaves only the
 * companion function usable.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections

class GalleryPermissionBottomDialogDirections private constructor() {
    companion object {
        @CheckResult
        public fun actionGlobalNewProductRemakeFragment(): NavDirections =
                NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()
    }
}

/*
 * Builds the navigation actions available from the price screen. One action carries the bottom
 * sheet's NavigationParams, and the other hands off to the global action that leads to the new
 * product remake screen. The factory functions are marked @CheckResult because they only build a
 * NavDirections value, which has no effect until it is passed to a NavController.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections
import com.fenradex.R
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams
import java.io.Serializable

/**
 * With a private constructor the type is never instantiated, so callers use only the companion
 * factories.
 */
public class NewProductRemakePriceFragmentDirections private constructor() {
    public companion object {
        @CheckResult
        public fun actionNewProductRemakePriceFragmentToSimilarProductPricesBottomSheet(navigationParams:
                NavigationParams): NavDirections =
            ActionNewProductRemakePriceFragmentToSimilarProductPricesBottomSheet(navigationParams)

        @CheckResult
        public fun actionGlobalNewProductRemakeFragment(): NavDirections =
            NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()
    }

    public data class ActionNewProductRemakePriceFragmentToSimilarProductPricesBottomSheet(
        public val navigationParams: NavigationParams
    ) : NavDirections {
        /**
         * This id links the object to the matching action in the navigation graph, and that
         * action's destination determines which screen opens.
         */
        public override val actionId: Int =
                R.id.action_newProductRemakePriceFragment_to_similarProductPricesBottomSheet

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NavigationParams::class.java)) {
                    result.putParcelable("navigationParams", this.navigationParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationParams::class.java)) {
                    result.putSerializable("navigationParams", this.navigationParams as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigationParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}

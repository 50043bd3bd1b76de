/*
 * Builds navigation actions out of the denied-reason screen: a global action back to the
 * new-product flow and a typed action to the input bottom sheet that carries NavigationParams.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.denied.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections
import com.fenradex.R
import com.fenradex.library.components.inputBottomSheet.FenradexInputBottomSheet.NavigationParams
import java.io.Serializable

/**
 * Never instantiated; callers use the companion factory functions.
 */
class NewProductRemakeDeniedReasonFragmentDirections private constructor() {
    data class ActionNewProductRemakeDeniedReasonFragmentToFenradexInputBottomSheetFragment(
        val navigationParams: NavigationParams
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_newProductRemakeDeniedReasonFragment_to_fenradexInputBottomSheetFragment

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() {
                // The Bundle is rebuilt on each read under the key "navigationParams", trying
                // putParcelable first, then putSerializable, and throwing
                // UnsupportedOperationException if NavigationParams is neither.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NavigationParams::class.java)) {
                    result.putParcelable("navigationParams", this.navigationParams as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationParams::class.java)) {
                    result.putSerializable("navigationParams", this.navigationParams as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(NavigationParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Delegates to the graph-level directions so this screen exposes the same global action.
         */
        @CheckResult
        fun actionGlobalNewProductRemakeFragment(): NavDirections =
            NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()

        @CheckResult
        fun
                /**
                 * Only wraps the params in the action class; nothing goes into a Bundle until the
                 * navigator reads arguments.
                 */
                actionNewProductRemakeDeniedReasonFragmentToFenradexInputBottomSheetFragment(navigationParams: NavigationParams): NavDirections =
            ActionNewProductRemakeDeniedReasonFragmentToFenradexInputBottomSheetFragment(navigationParams)
    }
}

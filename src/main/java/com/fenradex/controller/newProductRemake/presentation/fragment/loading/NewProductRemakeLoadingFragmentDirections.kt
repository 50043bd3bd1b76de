/*
 * Builds the navigation targets reachable from the loading screen. Two of them lead back to the
 * remake fragment, one through the global action and one through a local action. The third leads
 * on to the denied-reason screen carrying a RejectionItem. The private constructor leaves only the
 * companion factories, and each returns a NavDirections.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections
import com.fenradex.R
import com.fenradex.controller.newProductRemake.data.model.RejectionItem
import java.io.Serializable

class NewProductRemakeLoadingFragmentDirections private constructor() {
  /**
   * Pairs the denied-reason action id with its RejectionItem; as a data class, two instances
   * holding equal items compare equal.
   */
  data class ActionNewProductRemakeLoadingFragmentToNewProductRemakeDeniedReasonFragment(
    val rejectionItem: RejectionItem
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_newProductRemakeLoadingFragment_to_newProductRemakeDeniedReasonFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RejectionItem::class.java)) {
          result.putParcelable("rejectionItem", this.rejectionItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RejectionItem::class.java)) {
          result.putSerializable("rejectionItem", this.rejectionItem as Serializable)
        } else {
          throw UnsupportedOperationException(RejectionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionGlobalNewProductRemakeFragment(): NavDirections =
        NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()

    @CheckResult
    fun actionNewProductRemakeLoadingFragmentToNewProductRemakeDeniedReasonFragment(
      rejectionItem: RejectionItem
    ): NavDirections =
        ActionNewProductRemakeLoadingFragmentToNewProductRemakeDeniedReasonFragment(rejectionItem)

    /**
     * This action carries no arguments, so ActionOnlyNavDirections with just the action id is
     * enough.
     */
    @CheckResult
    fun actionNewProductRemakeLoadingFragmentToNewProductRemakeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newProductRemakeLoadingFragment_to_newProductRemakeFragment)
  }
}

/*
 * Builds the navigation actions that leave the estimator main screen. One action has no arguments;
 * the other two carry a NavigationParams object to a bottom sheet. Callers get each action from
 * the companion factories. For the two argument-carrying actions, the Bundle is rebuilt on every
 * read of arguments, with the params under the key "navigationParams". The outer class cannot be
 * instantiated because its constructor is private.
 */
package com.fenradex.controller.estimator.main.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenradex.R
import com.fenradex.controller.estimator.averageselling.presentation.EstimatorAverageSellingBottomSheet
import com.fenradex.controller.estimator.howtocalculate.EstimatorHowToCalculateBottomSheet
import java.io.Serializable

class EstimatorMainFragmentDirections private constructor() {
  data class ActionToEstimatorAverageSellingBottomSheet(
    val navigationParams: EstimatorAverageSellingBottomSheet.NavigationParams
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_estimatorAverageSellingBottomSheet

    /**
     * The casts below are guarded by the runtime type checks, so the compiler's cast warning is
     * silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      // A new Bundle is created on every read of arguments rather than cached.
      val result = Bundle()
      // Parcelable is tested first, so a params class implementing both interfaces goes through
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(EstimatorAverageSellingBottomSheet.NavigationParams::class.java)) {
        result.putParcelable("navigationParams", this.navigationParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EstimatorAverageSellingBottomSheet.NavigationParams::class.java)) {
        result.putSerializable("navigationParams", this.navigationParams as Serializable)
      } else {
        // Reached only when the params type is neither Parcelable nor Serializable; the error
        // appears when arguments is read, not when the action is constructed.
        throw
            UnsupportedOperationException(EstimatorAverageSellingBottomSheet.NavigationParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  data class ActionToHowToCalculateBottomSheet(
    val navigationParams: EstimatorHowToCalculateBottomSheet.NavigationParams
  ) : NavDirections {
    /**
     * Packs its arguments exactly like the average-selling action, under a different action id.
     */
    override val actionId: Int = R.id.action_to_howToCalculateBottomSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(EstimatorHowToCalculateBottomSheet.NavigationParams::class.java)) {
        result.putParcelable("navigationParams", this.navigationParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EstimatorHowToCalculateBottomSheet.NavigationParams::class.java)) {
        result.putSerializable("navigationParams", this.navigationParams as Serializable)
      } else {
        throw
            UnsupportedOperationException(EstimatorHowToCalculateBottomSheet.NavigationParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * The average-revenue action needs no arguments, so an ActionOnlyNavDirections holding just
     * the id is enough; CheckResult flags calls that ignore the returned directions.
     */
    @CheckResult
    public fun actionToEstimatorAverageRevenueFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_estimatorAverageRevenueFragment)

    @CheckResult
    public
        fun actionToEstimatorAverageSellingBottomSheet(navigationParams: EstimatorAverageSellingBottomSheet.NavigationParams):
        NavDirections = ActionToEstimatorAverageSellingBottomSheet(navigationParams)

    @CheckResult
    public fun actionToHowToCalculateBottomSheet(navigationParams: EstimatorHowToCalculateBottomSheet.NavigationParams): NavDirections
        = ActionToHowToCalculateBottomSheet(navigationParams)
  }
}

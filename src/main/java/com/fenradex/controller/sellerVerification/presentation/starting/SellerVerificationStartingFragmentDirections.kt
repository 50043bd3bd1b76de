/*
 * Typed navigation actions out of the seller verification starting screen. Each action pairs a
 * destination action id with the cities and web URL that screen needs. It builds a Bundle from
 * these only when the navigation component reads its arguments. The private constructor leaves the
 * companion factories as the only entry point.
 */
package com.fenradex.controller.sellerVerification.presentation.starting

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationSellerVerificationDirections
import com.fenradex.R
import com.fenradex.controller.sellerVerification.data.model.SellerVerificationResponse.CityItem

class SellerVerificationStartingFragmentDirections private constructor() {
  /**
   * Being a data class with an Array property, equality and hashCode compare the array reference,
   * not its elements.
   */
  public data class ActionToSellerVerificationFormFragment(
    val cities: Array<CityItem>,
    val verificationWebUrl: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_sellerVerificationFormFragment

    /**
     * The getter builds a fresh Bundle on every access. The keys must match the argument names the
     * destination reads. putParcelableArray requires CityItem to be Parcelable.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("cities", this.cities)
        result.putString("verificationWebUrl", this.verificationWebUrl)
        return result
      }
  }

  public data class ActionToAddPhoneNumberFragment(
    val cities: Array<CityItem>,
    val verificationWebUrl: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_addPhoneNumberFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("cities", this.cities)
        result.putString("verificationWebUrl", this.verificationWebUrl)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionGlobalSellerVerificationInfoBottomSheet(): NavDirections =
        NavigationSellerVerificationDirections.actionGlobalSellerVerificationInfoBottomSheet()

    @CheckResult
    public fun actionToSellerVerificationFormFragment(
      cities: Array<CityItem>,
      verificationWebUrl: String,
    ): NavDirections = ActionToSellerVerificationFormFragment(cities, verificationWebUrl)

    /**
     * Same arguments as the form action, but targets the add phone number destination for users
     * whose phone is not yet verified.
     */
    @CheckResult
    public fun actionToAddPhoneNumberFragment(cities: Array<CityItem>, verificationWebUrl: String):
        NavDirections = ActionToAddPhoneNumberFragment(cities, verificationWebUrl)
  }
}

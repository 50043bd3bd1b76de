/*
 * Builds the navigation actions that leave the phone-number step of seller verification. Each
 * action pairs a destination id with a Bundle that packs its arguments under fixed key names,
 * built when `arguments` is read. The companion's factory functions are the entry points: three
 * wrap a data class declared here, and the info bottom sheet reuses the shared graph-level
 * directions. The private constructor leaves the outer class usable only as a namespace.
 */
package com.fenradex.controller.sellerVerification.presentation.addPhoneNumber

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationSellerVerificationDirections
import com.fenradex.R
import com.fenradex.controller.sellerVerification.data.model.SellerVerificationResponse
import com.fenradex.controller.sellerVerification.presentation.dialog.SellerVerificationDialogFragment
import com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.SellerVerificationOtpBottomSheet
import java.io.Serializable

class SellerVerificationPhoneFragmentDirections private constructor() {
  public data class ActionSellerVerificationPhoneFragmentToSellerVerificationDialogFragment(
    public val type: SellerVerificationDialogFragment.DialogType
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_sellerVerificationPhoneFragment_to_sellerVerificationDialogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes made to one returned Bundle never show
        // up in later reads.
        val result = Bundle()
        // The check looks at the declared class, not the runtime value, so the branch is fixed for
        // the type. Parcelable wins over Serializable, an enum type lands in the Serializable
        // branch, and a type that is neither makes reading `arguments` throw instead of producing
        // a Bundle.
        if (Parcelable::class.java.isAssignableFrom(SellerVerificationDialogFragment.DialogType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SellerVerificationDialogFragment.DialogType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(SellerVerificationDialogFragment.DialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Data-class equality compares an Array property by reference, so two actions built from
   * separate arrays with the same cities are not equal.
   */
  public data class ActionToSellerVerificationFormFragment(
    public val cities: Array<SellerVerificationResponse.CityItem>,
    public val verificationWebUrl: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_sellerVerificationFormFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The receiving destination must read the keys "cities" and "verificationWebUrl" exactly
        // as written here.
        result.putParcelableArray("cities", this.cities)
        result.putString("verificationWebUrl", this.verificationWebUrl)
        return result
      }
  }

  public data class ActionToSellerVerificationOtpBottomSheet(
    public val `data`: SellerVerificationOtpBottomSheet.OtpBottomSheetData
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_sellerVerificationOtpBottomSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same type-based choice as the dialog action, but under the key "data".
        if (Parcelable::class.java.isAssignableFrom(SellerVerificationOtpBottomSheet.OtpBottomSheetData::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SellerVerificationOtpBottomSheet.OtpBottomSheetData::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(SellerVerificationOtpBottomSheet.OtpBottomSheetData::class.java.name
              +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The directions only describe a move and do nothing until passed to a NavController, which is
     * why dropping the return value gets flagged.
     */
    @CheckResult
    public fun actionSellerVerificationPhoneFragmentToSellerVerificationDialogFragment(type: SellerVerificationDialogFragment.DialogType):
        NavDirections = ActionSellerVerificationPhoneFragmentToSellerVerificationDialogFragment(type)

    /**
     * Returns the shared graph's global action, so this destination's id and arguments come from
     * there.
     */
    @CheckResult
    public fun actionGlobalSellerVerificationInfoBottomSheet(): NavDirections =
        NavigationSellerVerificationDirections.actionGlobalSellerVerificationInfoBottomSheet()

    @CheckResult
    public fun actionToSellerVerificationFormFragment(cities: Array<SellerVerificationResponse.CityItem>, verificationWebUrl: String): NavDirections = ActionToSellerVerificationFormFragment(cities, verificationWebUrl)

    @CheckResult
    public fun actionToSellerVerificationOtpBottomSheet(`data`: SellerVerificationOtpBottomSheet.OtpBottomSheetData): NavDirections = ActionToSellerVerificationOtpBottomSheet(data)
  }
}

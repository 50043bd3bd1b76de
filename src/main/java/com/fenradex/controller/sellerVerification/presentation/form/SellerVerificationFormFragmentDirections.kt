/*
 * Lists the navigations available from the verification form: a global action to the info bottom
 * sheet, and a form-to-dialog action that carries a DialogType. The companion functions return
 * NavDirections for a NavController, which takes the destination from actionId and the arguments
 * Bundle from arguments.
 */
package com.fenradex.controller.sellerVerification.presentation.form

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationSellerVerificationDirections
import com.fenradex.R
import com.fenradex.controller.sellerVerification.presentation.dialog.SellerVerificationDialogFragment.DialogType
import java.io.Serializable

class SellerVerificationFormFragmentDirections private constructor() {
  data class ActionSellerVerificationFormFragmentToSellerVerificationDialogFragment(
    val type: DialogType
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_sellerVerificationFormFragment_to_sellerVerificationDialogFragment

    /**
     * Builds a new Bundle on every read, using the same "type" key and the same
     * Parcelable-then-Serializable order as SellerVerificationDialogFragmentArgs.toBundle, so the
     * dialog's fromBundle can parse it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DialogType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(DialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionGlobalSellerVerificationInfoBottomSheet(): NavDirections =
        NavigationSellerVerificationDirections.actionGlobalSellerVerificationInfoBottomSheet()

    @CheckResult
    fun actionSellerVerificationFormFragmentToSellerVerificationDialogFragment(type: DialogType):
        NavDirections = ActionSellerVerificationFormFragmentToSellerVerificationDialogFragment(type)
  }
}

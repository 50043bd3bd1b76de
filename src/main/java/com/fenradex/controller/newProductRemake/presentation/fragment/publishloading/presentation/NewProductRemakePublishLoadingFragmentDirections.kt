/*
 * Builds the navigation actions that leave the publish loading screen. Three actions go to a
 * denied-reason, success or warning screen, each carrying one item, and a fourth, global action is
 * delegated to NavigationNewProductDirections. Each action class pairs a fixed action id with a
 * Bundle that is built each time its arguments are read. The companion functions are the entry
 * points, and each returns the action as plain NavDirections.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections
import com.fenradex.R
import com.fenradex.controller.newProductRemake.data.model.RejectionItem
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the nested action
 * classes and the companion factories.
 */
class NewProductRemakePublishLoadingFragmentDirections private constructor() {
  data class ActionNewProductRemakePublishLoadingFragmentToNewProductRemakeDeniedReasonFragment(
    val rejectionItem: RejectionItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_newProductRemakePublishLoadingFragment_to_newProductRemakeDeniedReasonFragment

    /**
     * A new Bundle is created on each read, and the item is stored under the key "rejectionItem",
     * which the receiving screen has to read back under that exact key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test looks at the declared class, not at the runtime object. Parcelable is checked
        // first, so a class that implements both interfaces is stored as Parcelable. If it
        // implements neither, the exception is thrown when arguments is read, not when the action
        // is constructed.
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

  data class ActionNewProductRemakePublishLoadingFragmentToNewProductRemakeSuccessFragment(
    val successItem: NewProductRemakeUploadResponse.SuccessItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_newProductRemakePublishLoadingFragment_to_newProductRemakeSuccessFragment

    /**
     * This uses the same Parcelable-then-Serializable choice as the denied-reason action, but with
     * the key "successItem".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.SuccessItem::class.java)) {
          result.putParcelable("successItem", this.successItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.SuccessItem::class.java)) {
          result.putSerializable("successItem", this.successItem as Serializable)
        } else {
          throw UnsupportedOperationException(NewProductRemakeUploadResponse.SuccessItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionNewProductRemakePublishLoadingFragmentToNewProductRemakeWarningFragment(
    val warningItem: NewProductRemakeUploadResponse.WarningItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_newProductRemakePublishLoadingFragment_to_newProductRemakeWarningFragment

    /**
     * This also uses the Parcelable-then-Serializable choice, with the key "warningItem".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.WarningItem::class.java)) {
          result.putParcelable("warningItem", this.warningItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.WarningItem::class.java)) {
          result.putSerializable("warningItem", this.warningItem as Serializable)
        } else {
          throw UnsupportedOperationException(NewProductRemakeUploadResponse.WarningItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * CheckResult flags any call whose returned directions are discarded, because creating them
     * does not navigate by itself.
     */
    @CheckResult
    fun actionGlobalNewProductRemakeFragment(): NavDirections =
        NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()

    /**
     * These factories return the NavDirections interface rather than the concrete data class;
     * equality of two returned actions compares the item they carry.
     */
    @CheckResult
    fun actionNewProductRemakePublishLoadingFragmentToNewProductRemakeDeniedReasonFragment(rejectionItem: RejectionItem): NavDirections = ActionNewProductRemakePublishLoadingFragmentToNewProductRemakeDeniedReasonFragment(rejectionItem)

    @CheckResult
    fun actionNewProductRemakePublishLoadingFragmentToNewProductRemakeSuccessFragment(successItem: NewProductRemakeUploadResponse.SuccessItem): NavDirections = ActionNewProductRemakePublishLoadingFragmentToNewProductRemakeSuccessFragment(successItem)

    @CheckResult
    fun actionNewProductRemakePublishLoadingFragmentToNewProductRemakeWarningFragment(warningItem: NewProductRemakeUploadResponse.WarningItem): NavDirections = ActionNewProductRemakePublishLoadingFragmentToNewProductRemakeWarningFragment(warningItem)
  }
}

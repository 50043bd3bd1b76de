/*
 * Moves the one required dialog type between a Bundle or SavedStateHandle and a typed value,
 * always under the key "type". The to-methods write it and the from-methods read it back, so both
 * sides must agree on that key. Whether the value is stored as Parcelable or as Serializable is
 * decided at run time by which interface DialogType implements. Any read that finds the key absent
 * or null throws rather than returning.
 */
package com.fenradex.controller.sellerVerification.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SellerVerificationDialogFragmentArgs(
  val type: SellerVerificationDialogFragment.DialogType
) : NavArgs {
  /**
   * Parcelable is checked before Serializable, so a type that implements both is stored with
   * putParcelable. A type that implements neither throws UnsupportedOperationException instead of
   * returning a partial Bundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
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

  /**
   * Uses the same branch order and failure as toBundle, but writes into a new SavedStateHandle so
   * that fromSavedStateHandle can read the value back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SellerVerificationDialogFragment.DialogType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SellerVerificationDialogFragment.DialogType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(SellerVerificationDialogFragment.DialogType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SellerVerificationDialogFragmentArgs {
      // The class loader is set before any value is read, so a stored Parcelable can be rebuilt as
      // this app's DialogType class.
      bundle.classLoader = SellerVerificationDialogFragmentArgs::class.java.classLoader
      val __type : SellerVerificationDialogFragment.DialogType?
      if (bundle.containsKey("type")) {
        // On read, the interface check only chooses between reading and throwing, since both
        // stored forms come back through the same get call.
        if (Parcelable::class.java.isAssignableFrom(SellerVerificationDialogFragment.DialogType::class.java) ||
            Serializable::class.java.isAssignableFrom(SellerVerificationDialogFragment.DialogType::class.java)) {
          // The cast is to the nullable type, so a stored null gets through it and is rejected
          // just below; callers therefore never receive a null type.
          __type = bundle.get("type") as SellerVerificationDialogFragment.DialogType?
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SellerVerificationDialogFragment.DialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return SellerVerificationDialogFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SellerVerificationDialogFragmentArgs {
      // Runs the same checks as fromBundle in the same order, but needs no class loader. A key set
      // to null still passes contains and is then caught by the null check.
      val __type : SellerVerificationDialogFragment.DialogType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(SellerVerificationDialogFragment.DialogType::class.java) ||
            Serializable::class.java.isAssignableFrom(SellerVerificationDialogFragment.DialogType::class.java)) {
          __type = savedStateHandle.get<SellerVerificationDialogFragment.DialogType?>("type")
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SellerVerificationDialogFragment.DialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return SellerVerificationDialogFragmentArgs(__type)
    }
  }
}

/*
 * Converts the dialog's one required argument, a DialogType, between a typed object and a Bundle
 * or SavedStateHandle. toBundle and toSavedStateHandle write it under the key "type", and
 * fromBundle and fromSavedStateHandle read that same key back, so each writer feeds its matching
 * reader. Every path checks Parcelable before Serializable. Every path throws
 * UnsupportedOperationException when the class implements neither.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class NewProductRemakeDialogFragmentArgs(
  val type: NewProductRemakeDialogFragment.DialogType
) : NavArgs {
  /**
   * Silences the warning on the casts below; only the branch whose isAssignableFrom check passes
   * runs its cast.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(NewProductRemakeDialogFragment.DialogType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeDialogFragment.DialogType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      // The check looks at the class, not the value, so if it fails it fails the same way on every
      // call.
      throw UnsupportedOperationException(NewProductRemakeDialogFragment.DialogType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branch order and key as toBundle, so both restore paths find the value under one
   * name.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NewProductRemakeDialogFragment.DialogType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeDialogFragment.DialogType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(NewProductRemakeDialogFragment.DialogType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewProductRemakeDialogFragmentArgs {
      // Setting this class's loader before reading lets a parceled DialogType be resolved when the
      // Bundle unpacks it.
      bundle.classLoader = NewProductRemakeDialogFragmentArgs::class.java.classLoader
      val __type : NewProductRemakeDialogFragment.DialogType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeDialogFragment.DialogType::class.java) || Serializable::class.java.isAssignableFrom(NewProductRemakeDialogFragment.DialogType::class.java)) {
          // A key that holds some other type makes this cast throw ClassCastException; a key
          // mapped to null gives null here and is rejected just below.
          __type = bundle.get("type") as NewProductRemakeDialogFragment.DialogType?
        } else {
          throw UnsupportedOperationException(NewProductRemakeDialogFragment.DialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Example: a Bundle where "type" was put as null passes containsKey, reaches this check
        // and throws, so the constructor never receives null.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error rather than a default, because the argument has no fallback
        // value.
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return NewProductRemakeDialogFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NewProductRemakeDialogFragmentArgs {
      val __type : NewProductRemakeDialogFragment.DialogType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeDialogFragment.DialogType::class.java) || Serializable::class.java.isAssignableFrom(NewProductRemakeDialogFragment.DialogType::class.java)) {
          // Reads the key that toSavedStateHandle writes; a stored null falls through to the null
          // check below.
          __type = savedStateHandle.get<NewProductRemakeDialogFragment.DialogType?>("type")
        } else {
          throw UnsupportedOperationException(NewProductRemakeDialogFragment.DialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return NewProductRemakeDialogFragmentArgs(__type)
    }
  }
}

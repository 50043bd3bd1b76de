/*
 * Holds the warning screen's single required argument and converts it to and from a Bundle and a
 * SavedStateHandle under the key "warningItem". Each direction checks at runtime whether
 * WarningItem is Parcelable or Serializable, in that order. Writers and readers throw
 * UnsupportedOperationException when WarningItem is neither. Readers throw
 * IllegalArgumentException for a missing key or a null value.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.warning

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse
import java.io.Serializable

data class NewProductRemakeWarningFragmentArgs(
  val warningItem: NewProductRemakeUploadResponse.WarningItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so for a given WarningItem type the
    // same branch is taken on every call. A type that is both Parcelable and Serializable is
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.WarningItem::class.java)) {
      result.putParcelable("warningItem", this.warningItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.WarningItem::class.java)) {
      result.putSerializable("warningItem", this.warningItem as Serializable)
    } else {
      throw UnsupportedOperationException(NewProductRemakeUploadResponse.WarningItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.WarningItem::class.java)) {
      result.set("warningItem", this.warningItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.WarningItem::class.java)) {
      result.set("warningItem", this.warningItem as Serializable)
    } else {
      throw UnsupportedOperationException(NewProductRemakeUploadResponse.WarningItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewProductRemakeWarningFragmentArgs {
      // Without the app's class loader, the Bundle cannot unmarshal a custom Parcelable stored
      // under this key.
      bundle.setClassLoader(NewProductRemakeWarningFragmentArgs::class.java.classLoader)
      val __warningItem : NewProductRemakeUploadResponse.WarningItem?
      if (bundle.containsKey("warningItem")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.WarningItem::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.WarningItem::class.java)) {
          // The stored value is cast to the nullable WarningItem type. A value of any other type
          // under this key fails the cast with ClassCastException.
          __warningItem = bundle.get("warningItem") as NewProductRemakeUploadResponse.WarningItem?
        } else {
          throw UnsupportedOperationException(NewProductRemakeUploadResponse.WarningItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key. Both
        // cases raise IllegalArgumentException.
        if (__warningItem == null) {
          throw IllegalArgumentException("Argument \"warningItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"warningItem\" is missing and does not have an android:defaultValue")
      }
      return NewProductRemakeWarningFragmentArgs(__warningItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NewProductRemakeWarningFragmentArgs {
      val __warningItem : NewProductRemakeUploadResponse.WarningItem?
      if (savedStateHandle.contains("warningItem")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.WarningItem::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.WarningItem::class.java)) {
          __warningItem = savedStateHandle.get<NewProductRemakeUploadResponse.WarningItem?>("warningItem")
        } else {
          throw UnsupportedOperationException(NewProductRemakeUploadResponse.WarningItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__warningItem == null) {
          throw IllegalArgumentException("Argument \"warningItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"warningItem\" is missing and does not have an android:defaultValue")
      }
      return NewProductRemakeWarningFragmentArgs(__warningItem)
    }
  }
}

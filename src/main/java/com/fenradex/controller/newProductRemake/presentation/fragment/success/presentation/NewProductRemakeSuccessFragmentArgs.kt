/*
 * Converts the success screen's single required argument, successItem, between a typed object and
 * either a navigation Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under
 * the key "successItem", and fromBundle and fromSavedStateHandle read that same key back, so the
 * key string must stay identical in all four places. Each path checks at runtime whether
 * SuccessItem is Parcelable or Serializable, trying Parcelable first. If it is neither, the call
 * throws UnsupportedOperationException. The readers also throw IllegalArgumentException when the
 * key is absent or holds null.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse
import java.io.Serializable

data class NewProductRemakeSuccessFragmentArgs(
  val successItem: NewProductRemakeUploadResponse.SuccessItem
) : NavArgs {
  /**
   * The cast warning is suppressed because each cast is reached only after isAssignableFrom has
   * confirmed that SuccessItem implements the target interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is stored through
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.SuccessItem::class.java)) {
      result.putParcelable("successItem", this.successItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.SuccessItem::class.java)) {
      result.putSerializable("successItem", this.successItem as Serializable)
    } else {
      throw UnsupportedOperationException(NewProductRemakeUploadResponse.SuccessItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // This mirrors toBundle with the same key and the same Parcelable-first order, so
    // fromSavedStateHandle can read back whatever this writes.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.SuccessItem::class.java)) {
      result.set("successItem", this.successItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.SuccessItem::class.java)) {
      result.set("successItem", this.successItem as Serializable)
    } else {
      throw UnsupportedOperationException(NewProductRemakeUploadResponse.SuccessItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewProductRemakeSuccessFragmentArgs {
      // The Bundle needs this class loader to unparcel SuccessItem. Without it, the default loader
      // may fail to find the class.
      bundle.classLoader = NewProductRemakeSuccessFragmentArgs::class.java.classLoader
      val __successItem : NewProductRemakeUploadResponse.SuccessItem?
      if (bundle.containsKey("successItem")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.SuccessItem::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.SuccessItem::class.java)) {
          // The cast is to a nullable type, so a stored null gets past this line and is rejected
          // by the check below. A value of a different type would throw ClassCastException here.
          __successItem = bundle.get("successItem") as NewProductRemakeUploadResponse.SuccessItem?
        } else {
          throw UnsupportedOperationException(NewProductRemakeUploadResponse.SuccessItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successItem == null) {
          throw IllegalArgumentException("Argument \"successItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"successItem\" is missing and does not have an android:defaultValue")
      }
      return NewProductRemakeSuccessFragmentArgs(__successItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewProductRemakeSuccessFragmentArgs {
      val __successItem : NewProductRemakeUploadResponse.SuccessItem?
      if (savedStateHandle.contains("successItem")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.SuccessItem::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductRemakeUploadResponse.SuccessItem::class.java)) {
          __successItem = savedStateHandle.get<NewProductRemakeUploadResponse.SuccessItem?>("successItem")
        } else {
          throw UnsupportedOperationException(NewProductRemakeUploadResponse.SuccessItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__successItem == null) {
          throw IllegalArgumentException("Argument \"successItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"successItem\" is missing and does not have an android:defaultValue")
      }
      return NewProductRemakeSuccessFragmentArgs(__successItem)
    }
  }
}

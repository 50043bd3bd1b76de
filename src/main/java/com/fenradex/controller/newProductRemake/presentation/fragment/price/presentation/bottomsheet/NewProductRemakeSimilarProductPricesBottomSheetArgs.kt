/*
 * Carries one required argument, navigationParams, into the similar-product prices sheet and reads
 * it back out of a Bundle or a SavedStateHandle under the key "navigationParams". The writers
 * store it as a Parcelable when NavigationParams implements Parcelable, and otherwise as a
 * Serializable. The readers check that same condition before casting the value back. Reading fails
 * with IllegalArgumentException when the key is absent or holds null, and with
 * UnsupportedOperationException when NavigationParams is neither Parcelable nor Serializable.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class NewProductRemakeSimilarProductPricesBottomSheetArgs(
  val navigationParams: NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is written as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams::class.java)) {
      result.putParcelable("navigationParams", this.navigationParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams::class.java)) {
      result.putSerializable("navigationParams", this.navigationParams as Serializable)
    } else {
      // This is thrown at call time, not at compile time, when the type fits neither storage form.
      throw UnsupportedOperationException(NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same key and checks as toBundle, so fromSavedStateHandle can read the result back.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams::class.java)) {
      result.set("navigationParams", this.navigationParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams::class.java)) {
      result.set("navigationParams", this.navigationParams as Serializable)
    } else {
      throw UnsupportedOperationException(NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewProductRemakeSimilarProductPricesBottomSheetArgs {
      // Set before any read so the framework can find the app's own Parcelable classes when it
      // unparcels the bundle.
      bundle.setClassLoader(NewProductRemakeSimilarProductPricesBottomSheetArgs::class.java.classLoader)
      val __navigationParams : NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams?
      if (bundle.containsKey("navigationParams")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams::class.java)) {
          // The nullable cast yields null instead of throwing when the stored value is null, and
          // the next check turns that null into an error.
          __navigationParams = bundle.get("navigationParams") as NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams?
          if (__navigationParams == null) {
            throw IllegalArgumentException("Argument \"navigationParams\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // There is no default value, so every caller must supply the key.
        throw IllegalArgumentException("Required argument \"navigationParams\" is missing and does not have an android:defaultValue")
      }
      // The null check above lets __navigationParams smart-cast to a non-null value here.
      return NewProductRemakeSimilarProductPricesBottomSheetArgs(__navigationParams)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NewProductRemakeSimilarProductPricesBottomSheetArgs {
      val __navigationParams : NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams?
      if (savedStateHandle.contains("navigationParams")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams::class.java)) {
          __navigationParams = savedStateHandle["navigationParams"]
          if (__navigationParams == null) {
            throw IllegalArgumentException("Argument \"navigationParams\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigationParams\" is missing and does not have an android:defaultValue")
      }
      return NewProductRemakeSimilarProductPricesBottomSheetArgs(__navigationParams)
    }
  }
}

/*
 * Converts the how-to-calculate sheet's single required argument between a Bundle or
 * SavedStateHandle and a typed holder, always under the key "navigationParams". toBundle and
 * toSavedStateHandle write, fromBundle and fromSavedStateHandle read, so the key strings in all
 * four must stay identical for a round trip to work: NavigationParams(6) written by toBundle comes
 * back from fromBundle as an equal Args.
 */
package com.fenradex.controller.estimator.howtocalculate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class EstimatorHowToCalculateBottomSheetArgs(
  val navigationParams: EstimatorHowToCalculateBottomSheet.NavigationParams
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // NavigationParams implements Parcelable, so this first check passes and the Serializable and
    // exception branches are not reached for this type.
    if (Parcelable::class.java.isAssignableFrom(EstimatorHowToCalculateBottomSheet.NavigationParams::class.java)) {
      result.putParcelable("navigationParams", this.navigationParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EstimatorHowToCalculateBottomSheet.NavigationParams::class.java)) {
      result.putSerializable("navigationParams", this.navigationParams as Serializable)
    } else {
      throw UnsupportedOperationException(EstimatorHowToCalculateBottomSheet.NavigationParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle so that fromSavedStateHandle can read the value back under the same key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EstimatorHowToCalculateBottomSheet.NavigationParams::class.java)) {
      result.set("navigationParams", this.navigationParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EstimatorHowToCalculateBottomSheet.NavigationParams::class.java)) {
      result.set("navigationParams", this.navigationParams as Serializable)
    } else {
      throw UnsupportedOperationException(EstimatorHowToCalculateBottomSheet.NavigationParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EstimatorHowToCalculateBottomSheetArgs {
      // Setting this class's loader lets the bundle resolve the NavigationParams class when it
      // unparcels the value; without it a bundle restored from a parcel may fail to find the
      // class.
      bundle.setClassLoader(EstimatorHowToCalculateBottomSheetArgs::class.java.getClassLoader())
      val __navigationParams : EstimatorHowToCalculateBottomSheet.NavigationParams?
      if (bundle.containsKey("navigationParams")) {
        // The type check comes before the read, so a type that is neither Parcelable nor
        // Serializable fails with UnsupportedOperationException regardless of the stored value.
        if (Parcelable::class.java.isAssignableFrom(EstimatorHowToCalculateBottomSheet.NavigationParams::class.java) ||
            Serializable::class.java.isAssignableFrom(EstimatorHowToCalculateBottomSheet.NavigationParams::class.java)) {
          // The unchecked as cast throws ClassCastException if another type sits under the key; an
          // explicit null is rejected just below.
          __navigationParams = bundle.get("navigationParams") as EstimatorHowToCalculateBottomSheet.NavigationParams?
          if (__navigationParams == null) {
            throw IllegalArgumentException("Argument \"navigationParams\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(EstimatorHowToCalculateBottomSheet.NavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // No default exists, so a missing key is an error rather than a null argument.
        throw IllegalArgumentException("Required argument \"navigationParams\" is missing and does not have an android:defaultValue")
      }
      return EstimatorHowToCalculateBottomSheetArgs(__navigationParams)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EstimatorHowToCalculateBottomSheetArgs {
      // Same rules as fromBundle: a missing key or a null value throws IllegalArgumentException;
      // no class loader step is taken here.
      val __navigationParams : EstimatorHowToCalculateBottomSheet.NavigationParams?
      if (savedStateHandle.contains("navigationParams")) {
        if (Parcelable::class.java.isAssignableFrom(EstimatorHowToCalculateBottomSheet.NavigationParams::class.java) ||
            Serializable::class.java.isAssignableFrom(EstimatorHowToCalculateBottomSheet.NavigationParams::class.java)) {
          __navigationParams = savedStateHandle.get<EstimatorHowToCalculateBottomSheet.NavigationParams?>("navigationParams")
          if (__navigationParams == null) {
            throw IllegalArgumentException("Argument \"navigationParams\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(EstimatorHowToCalculateBottomSheet.NavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigationParams\" is missing and does not have an android:defaultValue")
      }
      return EstimatorHowToCalculateBottomSheetArgs(__navigationParams)
    }
  }
}

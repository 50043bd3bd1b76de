/*
 * Wraps one NavigationParams value and moves it into and out of a Bundle or a SavedStateHandle
 * under the key "navigationParams". The two writer methods and the two reader factories use the
 * same key and the same type checks, so a value written by one pair can be read back by the other.
 * Writers choose Parcelable or Serializable storage from the declared NavigationParams class.
 * Readers reject a missing key or a null value with IllegalArgumentException.
 */
package com.fenradex.controller.estimator.averageselling.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EstimatorAverageSellingBottomSheetArgs(
    val navigationParams: EstimatorAverageSellingBottomSheet.NavigationParams
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable; the test is on the declared class, not on the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(EstimatorAverageSellingBottomSheet.NavigationParams::class.java)) {
            result.putParcelable("navigationParams", this.navigationParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EstimatorAverageSellingBottomSheet.NavigationParams::class.java)) {
            result.putSerializable("navigationParams", this.navigationParams as Serializable)
        } else {
            // Reached only when NavigationParams implements neither interface; every method here
            // throws under this same condition.
            throw UnsupportedOperationException(
                "${EstimatorAverageSellingBottomSheet.NavigationParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Mirrors toBundle but writes into a fresh SavedStateHandle under the same key, so
     * fromSavedStateHandle can read it back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EstimatorAverageSellingBottomSheet.NavigationParams::class.java)) {
            result["navigationParams"] = this.navigationParams as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(EstimatorAverageSellingBottomSheet.NavigationParams::class.java)) {
            result["navigationParams"] = this.navigationParams as Serializable
        } else {
            throw UnsupportedOperationException(
                "${EstimatorAverageSellingBottomSheet.NavigationParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EstimatorAverageSellingBottomSheetArgs {
            // Setting the class loader before reading lets the Bundle unparcel NavigationParams
            // with this app's classes; without it, unmarshalling a custom Parcelable can fail with
            // ClassNotFoundException.
            bundle.classLoader = EstimatorAverageSellingBottomSheetArgs::class.java.classLoader
            val __navigationParams: EstimatorAverageSellingBottomSheet.NavigationParams?
            if (bundle.containsKey("navigationParams")) {
                // This test only guards the read; bundle.get returns the stored object whether it
                // was put as Parcelable or as Serializable.
                if (Parcelable::class.java.isAssignableFrom(EstimatorAverageSellingBottomSheet.NavigationParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(EstimatorAverageSellingBottomSheet.NavigationParams::class.java)) {
                    // The nullable cast lets a stored null through to the explicit check below,
                    // while a value of another type fails here with ClassCastException.
                    __navigationParams = bundle.get("navigationParams") as EstimatorAverageSellingBottomSheet.NavigationParams?
                } else {
                    throw UnsupportedOperationException(
                        "${EstimatorAverageSellingBottomSheet.NavigationParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected separately from a missing key;
                // both cases throw IllegalArgumentException, with different messages.
                if (__navigationParams == null) {
                    throw IllegalArgumentException("Argument \"navigationParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigationParams\" is missing and does not have an android:defaultValue")
            }
            // Every other path has thrown by this point, so __navigationParams is smart-cast to
            // non-null.
            return EstimatorAverageSellingBottomSheetArgs(__navigationParams)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EstimatorAverageSellingBottomSheetArgs {
            // Unlike fromBundle, no class loader is set here; the value is read from the handle by
            // key and typed by this declaration.
            val __navigationParams : EstimatorAverageSellingBottomSheet.NavigationParams?
            if (savedStateHandle.contains("navigationParams")) {
                if (Parcelable::class.java.isAssignableFrom(EstimatorAverageSellingBottomSheet.NavigationParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(EstimatorAverageSellingBottomSheet.NavigationParams::class.java)) {
                    __navigationParams = savedStateHandle["navigationParams"]
                } else {
                    throw UnsupportedOperationException(
                        "${EstimatorAverageSellingBottomSheet.NavigationParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Same null rule as fromBundle: a present key holding null throws instead of
                // building the args.
                if (__navigationParams == null) {
                    throw IllegalArgumentException("Argument \"navigationParams\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigationParams\" is missing and does not have an android:defaultValue")
            }
            return EstimatorAverageSellingBottomSheetArgs(__navigationParams)
        }
    }
}

/*
 * Moves the bottom sheet's single required navigationParams value to and from a Bundle or a
 * SavedStateHandle under the key "navigationParams". The writers check at runtime whether
 * NavigationParams implements Parcelable, then Serializable, and store the value in the matching
 * form. The readers run the same type check before they cast. Both readers throw
 * IllegalArgumentException when the key is absent or maps to null, so a built args object always
 * carries a value.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ExploreRemakeImageSearchBottomSheetArgs(
        val navigationParams: ExploreRemakeImageSearchBottomSheet.NavigationParams
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ExploreRemakeImageSearchBottomSheet.NavigationParams::class.java)) {
            result.putParcelable("navigationParams", this.navigationParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExploreRemakeImageSearchBottomSheet.NavigationParams::class.java)) {
            result.putSerializable("navigationParams", this.navigationParams as Serializable)
        } else {
            // Because the check runs against the class object on each call, this failure surfaces
            // only when toBundle is invoked, not at compile time.
            throw UnsupportedOperationException(ExploreRemakeImageSearchBottomSheet.NavigationParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ExploreRemakeImageSearchBottomSheet.NavigationParams::class.java)) {
            // The cast mirrors toBundle, so both containers hold the value in the same form.
            result.set("navigationParams", this.navigationParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExploreRemakeImageSearchBottomSheet.NavigationParams::class.java)) {
            result.set("navigationParams", this.navigationParams as Serializable)
        } else {
            throw UnsupportedOperationException(ExploreRemakeImageSearchBottomSheet.NavigationParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExploreRemakeImageSearchBottomSheetArgs {
            // Without this class loader the Bundle could fail to unmarshal app-defined Parcelable
            // classes when the value is read.
            bundle.classLoader = ExploreRemakeImageSearchBottomSheetArgs::class.java.classLoader
            val __navigationParams : ExploreRemakeImageSearchBottomSheet.NavigationParams?
            if (bundle.containsKey("navigationParams")) {
                if (Parcelable::class.java.isAssignableFrom(ExploreRemakeImageSearchBottomSheet.NavigationParams::class.java) || Serializable::class.java.isAssignableFrom(ExploreRemakeImageSearchBottomSheet.NavigationParams::class.java)) {
                    // Bundle.get returns the value whether it was put as Parcelable or
                    // Serializable, so one cast covers both writer branches; a stored value of
                    // another type throws ClassCastException here.
                    __navigationParams = bundle.get("navigationParams") as ExploreRemakeImageSearchBottomSheet.NavigationParams?
                } else {
                    throw UnsupportedOperationException(ExploreRemakeImageSearchBottomSheet.NavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key mapped to null still fails, because the constructor parameter is
                // non-null.
                if (__navigationParams == null) {
                    throw IllegalArgumentException("Argument \"navigationParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigationParams\" is missing and does not have an android:defaultValue")
            }
            // The null check above lets the nullable local be passed as non-null.
            return ExploreRemakeImageSearchBottomSheetArgs(__navigationParams)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExploreRemakeImageSearchBottomSheetArgs {
            val __navigationParams : ExploreRemakeImageSearchBottomSheet.NavigationParams?
            if (savedStateHandle.contains("navigationParams")) {
                if (Parcelable::class.java.isAssignableFrom(ExploreRemakeImageSearchBottomSheet.NavigationParams::class.java) || Serializable::class.java.isAssignableFrom(ExploreRemakeImageSearchBottomSheet.NavigationParams::class.java)) {
                    // The generic get infers its type from the declared local, so the result is
                    // nullable and is checked below.
                    __navigationParams = savedStateHandle["navigationParams"]
                } else {
                    throw UnsupportedOperationException(ExploreRemakeImageSearchBottomSheet.NavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__navigationParams == null) {
                    throw IllegalArgumentException("Argument \"navigationParams\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigationParams\" is missing and does not have an android:defaultValue")
            }
            return ExploreRemakeImageSearchBottomSheetArgs(__navigationParams)
        }
    }
}

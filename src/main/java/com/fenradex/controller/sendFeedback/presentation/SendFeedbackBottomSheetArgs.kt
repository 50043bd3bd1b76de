/*
 * Carries the one required navigationParams argument of the send-feedback bottom sheet and
 * converts it to and from a Bundle or a SavedStateHandle, always under the key "navigationParams".
 * Writing picks Parcelable or Serializable storage from the declared class of NavigationParams,
 * and reading accepts either one and casts back. Both readers reject a missing key and a null
 * value, so a built instance always holds a non-null parameter. The writers and readers must share
 * the key string, or a round trip fails with the missing-argument error.
 */
package com.fenradex.controller.sendFeedback.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SendFeedbackBottomSheetArgs (
    val navigationParams: SendFeedbackBottomSheet.NavigationParams
): NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is written with
        // putParcelable. The check is on the declared class, not on the instance.
        if (Parcelable::class.java.isAssignableFrom(SendFeedbackBottomSheet.NavigationParams::class.java)) {
            result.putParcelable("navigationParams", this.navigationParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SendFeedbackBottomSheet.NavigationParams::class.java)) {
            result.putSerializable("navigationParams", this.navigationParams as Serializable)
        } else {
            // Reached only when NavigationParams implements neither interface, and nothing is
            // written in that case.
            throw UnsupportedOperationException(SendFeedbackBottomSheet.NavigationParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle but fills a fresh SavedStateHandle, with the same key and the same
        // Parcelable-before-Serializable order, so fromSavedStateHandle can read it back.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SendFeedbackBottomSheet.NavigationParams::class.java)) {
            result.set("navigationParams", this.navigationParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SendFeedbackBottomSheet.NavigationParams::class.java)) {
            result.set("navigationParams", this.navigationParams as Serializable)
        } else {
            throw UnsupportedOperationException(SendFeedbackBottomSheet.NavigationParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): SendFeedbackBottomSheetArgs {
            // Points the bundle at this class's loader so a custom Parcelable value can be
            // unparceled; without it, reading may fail to find the class.
            bundle.classLoader = SendFeedbackBottomSheetArgs::class.java.classLoader
            val __navigationParams : SendFeedbackBottomSheet.NavigationParams?
            if (bundle.containsKey("navigationParams")) {
                if (Parcelable::class.java.isAssignableFrom(SendFeedbackBottomSheet.NavigationParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(SendFeedbackBottomSheet.NavigationParams::class.java)) {
                    // The untyped get returns whatever was stored under the key. The cast throws
                    // ClassCastException if another type was put there, and it yields null for an
                    // explicit null entry.
                    __navigationParams = bundle.get("navigationParams") as SendFeedbackBottomSheet.NavigationParams?
                } else {
                    throw UnsupportedOperationException(SendFeedbackBottomSheet.NavigationParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null is reported apart from a missing key, so callers
                // can tell the two failures apart.
                if (__navigationParams == null) {
                    throw IllegalArgumentException("Argument \"navigationParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigationParams\" is missing and does not have an android:defaultValue")
            }
            return SendFeedbackBottomSheetArgs(__navigationParams)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SendFeedbackBottomSheetArgs {
            val __navigationParams : SendFeedbackBottomSheet.NavigationParams?
            if (savedStateHandle.contains("navigationParams")) {
                if (Parcelable::class.java.isAssignableFrom(SendFeedbackBottomSheet.NavigationParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(SendFeedbackBottomSheet.NavigationParams::class.java)) {
                    __navigationParams = savedStateHandle.get<SendFeedbackBottomSheet.NavigationParams?>("navigationParams")
                } else {
                    throw UnsupportedOperationException(SendFeedbackBottomSheet.NavigationParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__navigationParams == null) {
                    throw IllegalArgumentException("Argument \"navigationParams\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigationParams\" is missing and does not have an android:defaultValue")
            }
            // Every other path above throws, so reaching here means a non-null value was read.
            return SendFeedbackBottomSheetArgs(__navigationParams)
        }
    }
}

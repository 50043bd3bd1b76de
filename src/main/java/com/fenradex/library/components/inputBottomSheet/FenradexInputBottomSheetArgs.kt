/*
 * Converts the single required NavigationParams argument between a typed object and either a
 * Bundle or a SavedStateHandle, under the key "navigationParams". toBundle and toSavedStateHandle
 * write the value, and fromBundle and fromSavedStateHandle read it back, so all four must use the
 * same key string for a round trip to work. Writers and readers throw
 * UnsupportedOperationException if NavigationParams implements neither Parcelable nor
 * Serializable. Readers also throw IllegalArgumentException when the key is absent or holds null.
 */
package com.fenradex.library.components.inputBottomSheet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class FenradexInputBottomSheetArgs(
    val navigationParams: FenradexInputBottomSheet.NavigationParams
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // The test is on the declared class, not the instance, so every call takes the same
        // branch; if the type implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(FenradexInputBottomSheet.NavigationParams::class.java)) {
            __outBundle.putParcelable("navigationParams", this.navigationParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FenradexInputBottomSheet.NavigationParams::class.java)) {
            __outBundle.putSerializable("navigationParams", this.navigationParams as Serializable)
        } else {
            throw UnsupportedOperationException(FenradexInputBottomSheet.NavigationParams::class.java.name   + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FenradexInputBottomSheet.NavigationParams::class.java)) {
            // The key matches the Bundle path, so a handle built here can be read by
            // fromSavedStateHandle.
            __outSavedStateHandle.set("navigationParams", this.navigationParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FenradexInputBottomSheet.NavigationParams::class.java)) {
            __outSavedStateHandle.set("navigationParams", this.navigationParams as Serializable)
        } else {
            throw UnsupportedOperationException(FenradexInputBottomSheet.NavigationParams::class.java.name   + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FenradexInputBottomSheetArgs {
            // Setting this class's loader lets the Bundle unparcel NavigationParams, an app class
            // that the default loader may not resolve.
            bundle.setClassLoader(FenradexInputBottomSheetArgs::class.java.classLoader)
            val __navigationParams : FenradexInputBottomSheet.NavigationParams
            if (bundle.containsKey("navigationParams")) {
                if (Parcelable::class.java.isAssignableFrom(FenradexInputBottomSheet.NavigationParams::class.java) || Serializable::class.java.isAssignableFrom(FenradexInputBottomSheet.NavigationParams::class.java)) {
                    // bundle.get returns an untyped value. The nullable cast followed by ?: turns
                    // a stored null into IllegalArgumentException instead of a
                    // NullPointerException. A stored value of another type fails here with
                    // ClassCastException.
                    __navigationParams = bundle.get("navigationParams") as FenradexInputBottomSheet.NavigationParams?
                            ?: throw IllegalArgumentException("Argument \"navigationParams\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FenradexInputBottomSheet.NavigationParams::class.java.name   + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error because this argument has no default to fall back on.
                throw IllegalArgumentException("Required argument \"navigationParams\" is missing and does not have an android:defaultValue")
            }
            return FenradexInputBottomSheetArgs(__navigationParams)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FenradexInputBottomSheetArgs {
            val __navigationParams : FenradexInputBottomSheet.NavigationParams?
            if (savedStateHandle.contains("navigationParams")) {
                if (Parcelable::class.java.isAssignableFrom(FenradexInputBottomSheet.NavigationParams::class.java) || Serializable::class.java.isAssignableFrom(FenradexInputBottomSheet.NavigationParams::class.java)) {
                    __navigationParams = savedStateHandle.get<FenradexInputBottomSheet.NavigationParams>("navigationParams")
                    // Throwing on null lets the compiler smart-cast the nullable local, so it can
                    // be passed to the non-null constructor parameter when the object is built.
                    if (__navigationParams == null) {
                        throw IllegalArgumentException("Argument \"navigationParams\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(FenradexInputBottomSheet.NavigationParams::class.java.name   + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigationParams\" is missing and does not have an android:defaultValue")
            }
            return FenradexInputBottomSheetArgs(__navigationParams)
        }
    }
}

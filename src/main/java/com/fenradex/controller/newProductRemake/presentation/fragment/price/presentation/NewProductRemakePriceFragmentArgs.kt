/*
 * Wraps one NavigationParams value as the price screen's navigation arguments and converts it to
 * and from a Bundle or a SavedStateHandle under the key "navigationParams". Writing checks the
 * declared class of NavigationParams and stores it as Parcelable first, then as Serializable, and
 * throws UnsupportedOperationException if it is neither. Reading requires the key to be present
 * and its value to be non-null, and throws IllegalArgumentException otherwise. Output of toBundle
 * is meant for fromBundle, and output of toSavedStateHandle for fromSavedStateHandle.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.NewProductRemakePriceFragment.NavigationParams
import java.io.Serializable

data class NewProductRemakePriceFragmentArgs(
    public val navigationParams: NavigationParams
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the runtime instance, so every call takes the
        // same branch; a type implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NavigationParams::class.java)) {
            result.putParcelable("navigationParams", this.navigationParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationParams::class.java)) {
            result.putSerializable("navigationParams", this.navigationParams as
                    Serializable)
        } else {
            throw UnsupportedOperationException(NavigationParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This mirrors toBundle branch for branch, but fills a new SavedStateHandle instead of a
     * Bundle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NavigationParams::class.java)) {
            result.set("navigationParams", this.navigationParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationParams::class.java)) {
            result.set("navigationParams", this.navigationParams as Serializable)
        } else {
            throw UnsupportedOperationException(NavigationParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): NewProductRemakePriceFragmentArgs {
            // Setting the class loader lets the Bundle resolve the app's NavigationParams class
            // when it unpacks stored Parcelable values.
            bundle.setClassLoader(NewProductRemakePriceFragmentArgs::class.java.getClassLoader())
            val __navigationParams : NavigationParams?
            if (bundle.containsKey("navigationParams")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigationParams::class.java)) {
                    // The cast targets a nullable type, so a key that holds null passes here and
                    // is rejected by the null check below; a value of some other type fails the
                    // cast with ClassCastException.
                    __navigationParams = bundle.get("navigationParams") as NavigationParams?
                } else {
                    throw UnsupportedOperationException(NavigationParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a key that holds null get separate messages, which tells a
                // caller which of the two mistakes was made.
                throw
                        IllegalArgumentException("Required argument \"navigationParams\" is missing and does not have an android:defaultValue")
            }
            if (__navigationParams == null) {
                throw IllegalArgumentException("Argument \"navigationParams\" is marked as non-null but was passed a null value.")
            }
            return NewProductRemakePriceFragmentArgs(__navigationParams)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewProductRemakePriceFragmentArgs {
            val __navigationParams : NavigationParams?
            if (savedStateHandle.contains("navigationParams")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigationParams::class.java)) {
                    // Unlike fromBundle, no class loader is set before this read; the value is
                    // taken with the typed get and then goes through the same presence and null
                    // checks.
                    __navigationParams = savedStateHandle.get<NavigationParams?>("navigationParams")
                } else {
                    throw UnsupportedOperationException(NavigationParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"navigationParams\" is missing and does not have an android:defaultValue")
            }
            if (__navigationParams == null) {
                throw IllegalArgumentException("Argument \"navigationParams\" is marked as non-null but was passed a null value")
            }
            return NewProductRemakePriceFragmentArgs(__navigationParams)
        }
    }
}

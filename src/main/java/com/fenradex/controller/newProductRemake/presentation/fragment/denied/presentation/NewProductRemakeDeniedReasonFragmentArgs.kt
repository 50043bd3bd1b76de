/*
 * Holds the single required rejectionItem argument for the denied-reason screen and moves it into
 * and out of a Bundle or a SavedStateHandle under the key "rejectionItem". Each direction checks
 * at runtime whether RejectionItem is Parcelable or Serializable to pick the storage call, and
 * throws UnsupportedOperationException if it is neither. Both readers reject a missing key or a
 * null value with IllegalArgumentException, so an instance they return always carries a non-null
 * item.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.denied.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenradex.controller.newProductRemake.data.model.RejectionItem
import java.io.Serializable

data class NewProductRemakeDeniedReasonFragmentArgs(
    val rejectionItem: RejectionItem
) : NavArgs {
    @Suppress("CHECKRESULT")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(RejectionItem::class.java)) {
            result.putParcelable("rejectionItem", this.rejectionItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RejectionItem::class.java)) {
            result.putSerializable("rejectionItem", this.rejectionItem as Serializable)
        } else {
            throw UnsupportedOperationException(RejectionItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CHECKRESULT")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RejectionItem::class.java)) {
            result.set("rejectionItem", this.rejectionItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RejectionItem::class.java)) {
            result.set("rejectionItem", this.rejectionItem as Serializable)
        } else {
            throw UnsupportedOperationException(RejectionItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewProductRemakeDeniedReasonFragmentArgs {
            // Set before reading so the framework can unparcel RejectionItem with this app's class
            // loader rather than a default one that may not find app classes.
            bundle.classLoader = NewProductRemakeDeniedReasonFragmentArgs::class.java.classLoader
            val __rejectionItem : RejectionItem?
            if (bundle.containsKey("rejectionItem")) {
                if (Parcelable::class.java.isAssignableFrom(RejectionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(RejectionItem::class.java)) {
                    // The cast to RejectionItem? lets a stored null through to the explicit check
                    // below, while a value of another type fails here with ClassCastException.
                    __rejectionItem = bundle.get("rejectionItem") as RejectionItem?
                } else {
                    throw UnsupportedOperationException(RejectionItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__rejectionItem == null) {
                    throw IllegalArgumentException("Argument \"rejectionItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key and a null value are reported with different messages; this branch
                // is taken only when the key was never put.
                throw IllegalArgumentException("Required argument \"rejectionItem\" is missing and does not have an android:defaultValue")
            }
            return NewProductRemakeDeniedReasonFragmentArgs(__rejectionItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewProductRemakeDeniedReasonFragmentArgs {
            // Mirrors fromBundle but reads through SavedStateHandle, which needs no class loader
            // setup; toSavedStateHandle writes under the same key, so its output can be read back
            // here.
            val __rejectionItem : RejectionItem?
            if (savedStateHandle.contains("rejectionItem")) {
                if (Parcelable::class.java.isAssignableFrom(RejectionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(RejectionItem::class.java)) {
                    __rejectionItem = savedStateHandle.get<RejectionItem?>("rejectionItem")
                } else {
                    throw UnsupportedOperationException(RejectionItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__rejectionItem == null) {
                    throw IllegalArgumentException("Argument \"rejectionItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rejectionItem\" is missing and does not have an android:defaultValue")
            }
            return NewProductRemakeDeniedReasonFragmentArgs(__rejectionItem)
        }
    }
}

/*
 * Holds a required array of color items and an optional selected color id that defaults to -1, and
 * converts them to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * the keys "colors" and "selectedColorId", which fromBundle and fromSavedStateHandle read back, so
 * these key strings must match across all four methods. Both readers throw
 * IllegalArgumentException when colors is absent or null, and use -1 when selectedColorId is
 * absent.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem

data class NewProductRemakeColorFragmentArgs(
    val colors: Array<ProductFormDataItem.ColorItem>,
    val selectedColorId: Int = -1
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("colors", this.colors)
        result.putInt("selectedColorId", this.selectedColorId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["colors"] = this.colors
        result["selectedColorId"] = this.selectedColorId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewProductRemakeColorFragmentArgs {
            // Sets the class loader so the bundle can rebuild the parcelable ColorItem elements;
            // it must be set before the array is read.
            bundle.classLoader = NewProductRemakeColorFragmentArgs::class.java.classLoader
            val __colors : Array<ProductFormDataItem.ColorItem>?
            if (bundle.containsKey("colors")) {
                // getParcelableArray yields Parcelable elements, and each one is cast to
                // ColorItem, so an element of another type throws ClassCastException; a null array
                // falls through to the null check below.
                __colors = bundle.getParcelableArray("colors")
                    ?.map { it as ProductFormDataItem.ColorItem }
                    ?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"colors\" is missing and does not have an android:defaultValue")
            }
            if (__colors == null) {
                throw IllegalArgumentException("Argument \"colors\" is marked as non-null but was passed a null value.")
            }
            val selectedColorId : Int
            if (bundle.containsKey("selectedColorId")) {
                selectedColorId = bundle.getInt("selectedColorId")
            } else {
                // Matches the constructor default, so a missing key and an omitted argument give
                // the same -1.
                selectedColorId = -1
            }
            return NewProductRemakeColorFragmentArgs(__colors, selectedColorId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewProductRemakeColorFragmentArgs {
            val __colors : Array<ProductFormDataItem.ColorItem>?
            if (savedStateHandle.contains("colors")) {
                // Reads the stored array as Parcelable elements and casts each one, as in
                // fromBundle.
                __colors = savedStateHandle.get<Array<Parcelable>?>("colors")
                    ?.map { it as ProductFormDataItem.ColorItem }
                    ?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"colors\" is missing and does not have an android:defaultValue")
            }
            if (__colors == null) {
                throw IllegalArgumentException("Argument \"colors\" is marked as non-null but was passed a null value")
            }
            val selectedColorId : Int?
            if (savedStateHandle.contains("selectedColorId")) {
                selectedColorId = savedStateHandle["selectedColorId"]
                // A key that is present but holds null is rejected rather than replaced by -1,
                // because an Int field cannot be null.
                if (selectedColorId == null) {
                    throw IllegalArgumentException("Argument \"selectedColorId\" of type integer does not support null values")
                }
            } else {
                selectedColorId = -1
            }
            return NewProductRemakeColorFragmentArgs(__colors, selectedColorId)
        }
    }
}

/*
 * Carries the size list and the preselected size id into the size screen, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "sizes" and "selectedSizeId". The two
 * instance methods write both keys. The companion readers restore them, throw when "sizes" is
 * absent or null, and fall back to -1 when "selectedSizeId" is absent.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import kotlin.jvm.JvmStatic

data class NewProductRemakeSizeFragmentArgs(
    val sizes: Array<ProductFormDataItem.SizeItem>,
    val selectedSizeId: Int = -1,
) : NavArgs {
    /**
     * The array is stored as given. fromBundle reads this key back with getParcelableArray and
     * casts each element, so every SizeItem must survive that round trip as a Parcelable.
     */
    fun toBundle(): Bundle =
        bundleOf(
            "sizes" to sizes,
            "selectedSizeId" to selectedSizeId
        )

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().also {
            it["sizes"] = sizes
            it["selectedSizeId"] = selectedSizeId
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewProductRemakeSizeFragmentArgs {
            // Setting the class loader first lets the bundle resolve the SizeItem class when it
            // unparcels the array.
            bundle.classLoader = NewProductRemakeSizeFragmentArgs::class.java.classLoader
            val __sizes : Array<ProductFormDataItem.SizeItem>
            if (bundle.containsKey("sizes")) {
                bundle.getParcelableArray("sizes").let {
                    if (it != null) {
                        // Each element is cast back to SizeItem, and an element of any other type
                        // throws ClassCastException.
                        __sizes = it.map { it as ProductFormDataItem.SizeItem }.toTypedArray()
                    } else throw IllegalArgumentException("Argument \"sizes\" is marked as non-null but was passed a null value.")
                }
            } else throw IllegalArgumentException("Required argument \"sizes\" is missing and does not have an android:defaultValue")
            val __selectedSizeId : Int
            if (bundle.containsKey("selectedSizeId")) {
                // A stored value always wins. Otherwise the result is -1, the same default the
                // constructor uses.
                __selectedSizeId = bundle.getInt("selectedSizeId")
            } else __selectedSizeId = -1
            return NewProductRemakeSizeFragmentArgs(__sizes, __selectedSizeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NewProductRemakeSizeFragmentArgs {
            val __sizes : Array<ProductFormDataItem.SizeItem>?
            if (savedStateHandle.contains("sizes")) {
                // If the key exists but holds null, the safe-call chain yields null and the check
                // below rejects it.
                __sizes = savedStateHandle.get<Array<Parcelable>>("sizes")?.map { it as ProductFormDataItem.SizeItem }?.toTypedArray()
                if (__sizes == null) {
                    throw IllegalArgumentException("Argument \"sizes\" is marked as non-null but was passed a null value")
                }
            } else throw
            IllegalArgumentException("Required argument \"sizes\" is missing and does not have an android:defaultValue")
            val __selectedSizeId : Int?
            if (savedStateHandle.contains("selectedSizeId")) {
                // Unlike fromBundle, a key that is present but holds null throws here instead of
                // falling back to -1.
                __selectedSizeId = savedStateHandle["selectedSizeId"]
                if (__selectedSizeId == null) {
                    throw IllegalArgumentException("Argument \"selectedSizeId\" of type integer does not support null values")
                }
            } else __selectedSizeId = -1
            return NewProductRemakeSizeFragmentArgs(__sizes, __selectedSizeId)
        }
    }
}

/*
 * Carries the condition screen's two arguments: a required array of condition items and an
 * optional selected id that defaults to -1. It converts them to and from a Bundle or a
 * SavedStateHandle under the keys "conditions" and "selectedConditionId". The to-methods write
 * both keys. The from-methods read them back, throwing IllegalArgumentException when conditions is
 * absent or null and falling back to -1 when the id key is absent.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem

/**
 * Because conditions is an Array, the data class equals and hashCode compare it by reference, so
 * two instances holding equal items in different arrays are not equal.
 */
data class NewProductRemakeConditionFragmentArgs(
    val conditions: Array<ProductFormDataItem.ConditionItem>,
    val selectedConditionId: Int = -1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("conditions", this.conditions as Array<out Parcelable>?)
        result.putInt("selectedConditionId", this.selectedConditionId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["conditions"] = this.conditions
        result["selectedConditionId"] = this.selectedConditionId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewProductRemakeConditionFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel the ConditionItem
            // instances stored in the array.
            bundle.setClassLoader(NewProductRemakeConditionFragmentArgs::class.java.getClassLoader())
            val __conditions: Array<ProductFormDataItem.ConditionItem>
            if (bundle.containsKey("conditions")) {
                val conditions = bundle.getParcelableArray("conditions")
                __conditions = if (conditions != null) {
                    // An Array<Parcelable> cannot be treated as an Array<ConditionItem>, because
                    // arrays keep their runtime element type. Each element is therefore cast and
                    // copied into a new typed array, and an element of any other type throws
                    // ClassCastException.
                    val destination = ArrayList<ProductFormDataItem.ConditionItem>(conditions.size)
                    var i = 0
                    while (i < conditions.size) {
                        destination.add(
                            conditions[i] as ProductFormDataItem.ConditionItem,
                        )
                        i++
                    }
                    destination.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"conditions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conditions\" is missing and does not have an android:defaultValue")
            }

            var __selectedConditionId = -1
            if (bundle.containsKey("selectedConditionId")) {
                __selectedConditionId = bundle.getInt("selectedConditionId")
            }

            return NewProductRemakeConditionFragmentArgs(__conditions, __selectedConditionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewProductRemakeConditionFragmentArgs {
            val __conditions: Array<ProductFormDataItem.ConditionItem>
            if (savedStateHandle.contains("conditions")) {

                // Each entry is cast on its own in the loop below, so a null entry or one of
                // another type makes the cast fail.
                val __conditionsParcelableArray = savedStateHandle.get<Array<Parcelable?>>("conditions")
                if (__conditionsParcelableArray != null) {
                    val destination = ArrayList<ProductFormDataItem.ConditionItem>(__conditionsParcelableArray.size)
                    for (parcelable in __conditionsParcelableArray) {
                        destination.add(parcelable as ProductFormDataItem.ConditionItem)
                    }
                    __conditions = destination.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"conditions\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conditions\" is missing and does not have an android:defaultValue")
            }

            // A key that is present but holds null is rejected, whereas an absent key quietly
            // yields -1.
            val __selectedConditionId: Int?
            if (savedStateHandle.contains("selectedConditionId")) {
                __selectedConditionId = savedStateHandle["selectedConditionId"]
                if (__selectedConditionId == null) {
                    throw IllegalArgumentException("Argument \"selectedConditionId\" of type integer does not support null values")
                }
            } else {
                __selectedConditionId = -1
            }

            return NewProductRemakeConditionFragmentArgs(
                __conditions, __selectedConditionId,
            )
        }
    }
}

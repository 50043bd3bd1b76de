/*
 * Holds the brand screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same three keys. toBundle and toSavedStateHandle write every field,
 * and fromBundle and fromSavedStateHandle read them back. Both readers require recommendedBrands
 * to be present and non-null, and give either missing integer the value -1. Each reader copies the
 * stored array element by element into a new ProductFeatureItem array.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadModerationResponse

/**
 * Because recommendedBrands is an Array, the data-class equals and hashCode compare it by
 * reference, so two instances with equal brand contents in different arrays are not equal.
 */
data class NewProductRemakeBrandFragmentArgs(
  val recommendedBrands: Array<NewProductRemakeUploadModerationResponse.ProductFeatureItem>,
  val selectedBrandId: Int = -1,
  val subCatId: Int = -1,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("recommendedBrands", this.recommendedBrands as Array<Parcelable>)
    result.putInt("selectedBrandId", this.selectedBrandId)
    result.putInt("subCatId", this.subCatId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("recommendedBrands", this.recommendedBrands)
    result.set("selectedBrandId", this.selectedBrandId)
    result.set("subCatId", this.subCatId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewProductRemakeBrandFragmentArgs {
      // Sets the class loader before the parcelable array is read so that the custom
      // ProductFeatureItem class can be resolved when unparcelling.
      bundle.classLoader = NewProductRemakeBrandFragmentArgs::class.java.classLoader
      val __recommendedBrands : Array<NewProductRemakeUploadModerationResponse.ProductFeatureItem>?
      if (bundle.containsKey("recommendedBrands")) {
        val __array = bundle.getParcelableArray("recommendedBrands")
        if (__array != null) {
          // getParcelableArray returns Array<Parcelable>, so each element is cast one at a time;
          // an element of any other type throws ClassCastException.
          __recommendedBrands = Array(__array.size) { __array[it] as NewProductRemakeUploadModerationResponse.ProductFeatureItem
          }
        } else {
          __recommendedBrands  = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"recommendedBrands\" is missing and does not have an android:defaultValue")
      }
      // A missing key and a key holding null both end in IllegalArgumentException, so every caller
      // must pass a non-null array, even an empty one.
      if (__recommendedBrands == null) {
        throw IllegalArgumentException("Argument \"recommendedBrands\" is marked as non-null but was passed a null value.")
      }
      val __selectedBrandId : Int
      // For example, a bundle holding only recommendedBrands yields selectedBrandId = -1 and
      // subCatId = -1, the same as the constructor defaults.
      if (bundle.containsKey("selectedBrandId")) {
        __selectedBrandId = bundle.getInt("selectedBrandId")
      } else {
        __selectedBrandId = -1
      }
      val __subCatId : Int
      if (bundle.containsKey("subCatId")) {
        __subCatId = bundle.getInt("subCatId")
      } else {
        __subCatId = -1
      }
      return NewProductRemakeBrandFragmentArgs(__recommendedBrands, __selectedBrandId, __subCatId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NewProductRemakeBrandFragmentArgs {
      val __recommendedBrands : Array<NewProductRemakeUploadModerationResponse.ProductFeatureItem>?
      if (savedStateHandle.contains("recommendedBrands")) {
        // The array is read as Array<Parcelable> and then copied with a per-element cast, the same
        // as in fromBundle.
        val __array = savedStateHandle.get<Array<Parcelable>>("recommendedBrands")
        if (__array != null) {
          __recommendedBrands = Array(__array.size) { __array[it] as NewProductRemakeUploadModerationResponse.ProductFeatureItem
          }
        } else {
          __recommendedBrands  = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"recommendedBrands\" is missing and does not have an android:defaultValue")
      }
      if (__recommendedBrands == null) {
        throw IllegalArgumentException("Argument \"recommendedBrands\" is marked as non-null but was passed a null value")
      }
      val __selectedBrandId : Int?
      if (savedStateHandle.contains("selectedBrandId")) {
        __selectedBrandId = savedStateHandle["selectedBrandId"]
        // Unlike an absent key, which falls back to -1, a key that is present but holds null is
        // rejected here.
        if (__selectedBrandId == null) {
          throw IllegalArgumentException("Argument \"selectedBrandId\" of type integer does not support null values")
        }
      } else {
        __selectedBrandId = -1
      }
      val __subCatId : Int?
      if (savedStateHandle.contains("subCatId")) {
        __subCatId = savedStateHandle["subCatId"]
        if (__subCatId == null) {
          throw IllegalArgumentException("Argument \"subCatId\" of type integer does not support null values")
        }
      } else {
        __subCatId = -1
      }
      return NewProductRemakeBrandFragmentArgs(__recommendedBrands, __selectedBrandId, __subCatId)
    }
  }
}

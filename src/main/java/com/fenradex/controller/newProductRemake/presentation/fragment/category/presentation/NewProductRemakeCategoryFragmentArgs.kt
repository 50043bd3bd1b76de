/*
 * Carries the category screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same four keys. Title, categories and recommended categories are
 * required, and each reader throws IllegalArgumentException when one of them is missing or holds
 * null. selectedCategoryId is optional and falls back to -1 when its key is absent. Parcelable
 * arrays are rebuilt element by element into typed arrays, so an element of another class fails
 * with ClassCastException.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadModerationResponse.ProductFeatureItem
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.CategoryItem

/**
 * The generated equals and hashCode compare the array fields by reference, so two instances whose
 * arrays have equal contents but are distinct objects are not equal.
 */
data class NewProductRemakeCategoryFragmentArgs(
	val title: String,
	val categories: Array<CategoryItem>,
	val recommendedCategories: Array<ProductFeatureItem>,
	val selectedCategoryId: Int = -1
): NavArgs {
	/**
	 * Writes every field, including a -1 selectedCategoryId, so fromBundle returns the same
	 * values. The arrays go in as Parcelable arrays, which needs CategoryItem and
	 * ProductFeatureItem to be Parcelable.
	 */
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("title", this.title)
		result.putParcelableArray("categories", this.categories)
		result.putParcelableArray("recommendedCategories", this.recommendedCategories)
		result.putInt(
			"selectedCategoryId",
					this.selectedCategoryId
		)
		return result
	}

	/**
	 * Uses the same keys as toBundle. fromSavedStateHandle reads the arrays back as
	 * Array<Parcelable>.
	 */
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result["title"] = this.title
		result["categories"] = this.categories
		result["recommendedCategories"] = this.recommendedCategories
		result["selectedCategoryId"] = this.selectedCategoryId
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): NewProductRemakeCategoryFragmentArgs {
			// The class loader is set before any read so that unparcelling the item arrays can
			// find the CategoryItem and ProductFeatureItem classes.
			bundle.classLoader = NewProductRemakeCategoryFragmentArgs::class.java.classLoader
			val __title : String?
			if (bundle.containsKey("title")) {
				__title = bundle.getString("title")
				// containsKey is true even when the key was stored with a null value, and this
				// check rejects that case.
				if (__title == null) {
					throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
			}
			val __categories : Array<CategoryItem>?
			if (bundle.containsKey("categories")) {
				// map casts each element into a List, and toTypedArray rebuilds a typed array. An
				// empty array passes and gives an empty array.
				__categories = bundle.getParcelableArray("categories")?.map {
					it as CategoryItem}?.toTypedArray()
				if (__categories == null) {
					throw IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue")
			}
			val __recommendedCategories : Array<ProductFeatureItem>?
			if (bundle.containsKey("recommendedCategories")) {
				__recommendedCategories = bundle.getParcelableArray("recommendedCategories")?.map {
					it as ProductFeatureItem}?.toTypedArray()
				if (__recommendedCategories == null) {
					throw IllegalArgumentException("Argument \"recommendedCategories\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"recommendedCategories\" is missing and does not have an android:defaultValue")
			}
			val __selectedCategoryId : Int
			// getInt returns 0 for a missing key, so only this containsKey check makes -1 the
			// default.
			__selectedCategoryId = if (bundle.containsKey("selectedCategoryId")) {
				bundle.getInt("selectedCategoryId")
			} else {
				-1
			}
			return NewProductRemakeCategoryFragmentArgs(__title, __categories, __recommendedCategories, __selectedCategoryId)
		}

		@Suppress("CAST_NEVER_SUCCEEDS")
		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
		NewProductRemakeCategoryFragmentArgs {
			val __title : String?
			if (savedStateHandle.contains("title")) {
				__title = savedStateHandle["title"]
				if (__title == null) {
					throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
			}
			val __categories : Array<CategoryItem>?
			if (savedStateHandle.contains("categories")) {
				// The value is read as Array<Parcelable>, matching what toSavedStateHandle stores,
				// and each element is then cast as in fromBundle.
				__categories = savedStateHandle.get<Array<Parcelable>>("categories")?.map {
					it as CategoryItem}?.toTypedArray()
				if (__categories == null) {
					throw IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue")
			}
			val __recommendedCategories : Array<ProductFeatureItem>?
			if (savedStateHandle.contains("recommendedCategories")) {
				__recommendedCategories = savedStateHandle.get<Array<Parcelable>>("recommendedCategories")?.map {
					it as ProductFeatureItem}?.toTypedArray()
				if (__recommendedCategories == null) {
					throw IllegalArgumentException("Argument \"recommendedCategories\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"recommendedCategories\" is missing and does not have an android:defaultValue")
			}
			// Unlike the Bundle path, get<Int> can return null when the key holds null, so this
			// nullable variable and the check below reject that value instead of using -1. For
			// example, a handle with selectedCategoryId set to null throws, while a handle without
			// the key gives -1.
			val __selectedCategoryId : Int?
			__selectedCategoryId = if (savedStateHandle.contains("selectedCategoryId")) {
				savedStateHandle.get<Int>("selectedCategoryId")
			} else {
				-1
			}
			if (__selectedCategoryId == null) {
				throw IllegalArgumentException("Argument \"selectedCategoryId\" of type integer does not support null values")
			}
			return NewProductRemakeCategoryFragmentArgs(__title, __categories, __recommendedCategories, __selectedCategoryId)
		}
	}
}

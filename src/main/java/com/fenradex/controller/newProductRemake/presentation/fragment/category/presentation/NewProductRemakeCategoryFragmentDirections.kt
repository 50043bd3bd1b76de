/*
 * Builds the navigation directions used by the category fragment. One is a self-action that
 * reopens this fragment with a title, a category array, a recommended-category array and a
 * selected id. The other passes straight through to the graph's global action for the new-product
 * fragment. Callers get a NavDirections from the companion factories and pass it on to navigate,
 * which reads its actionId and arguments.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation

import android.os.Bundle

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.fenradex.NavigationNewProductDirections
import com.fenradex.R
import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadModerationResponse
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem

import java.util.Arrays

/**
 * Serves only as a namespace for the nested action and the companion factories, because the
 * private constructor prevents instances.
 */
@Suppress("ClassName")
class NewProductRemakeCategoryFragmentDirections private constructor() {
    /**
     * Holds the arguments for re-entering this same fragment; selectedCategoryId is -1 when the
     * caller passes no id.
     */
    data class ActionNewProductRemakeCategoryFragmentSelf(
        val title: String,
        val categories: Array<ProductFormDataItem.CategoryItem?>,
        val recommendedCategories: Array<NewProductRemakeUploadModerationResponse.ProductFeatureItem?>,
        val selectedCategoryId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_newProductRemakeCategoryFragment_self

        /**
         * Builds a new Bundle on every read, so changing the returned Bundle never alters this
         * object; putParcelableArray compiles only because both element types are Parcelable.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putParcelableArray("categories", this.categories)
            result.putParcelableArray("recommendedCategories", this.recommendedCategories)
            result.putInt("selectedCategoryId", this.selectedCategoryId)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionNewProductRemakeCategoryFragmentSelf) return false

            if (this.title != other.title) return false
            if (this.categories != other.categories) return false
            if (this.recommendedCategories != other.recommendedCategories) return false
            if (this.selectedCategoryId != other.selectedCategoryId) return false
            return true
        }

        /**
         * Hashes both arrays by their contents and folds the fields with the factor 31, e.g. title
         * hash h, two empty arrays (hash 1 each) and id -1 give ((h*31+1)*31+1)*31-1.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + Arrays.hashCode(categories)
            result = 31 * result + Arrays.hashCode(recommendedCategories)
            result = 31 * result + selectedCategoryId
            return result
        }

        /**
         * Prints the array elements through Arrays.toString instead of the arrays' identity
         * strings.
         */
        override fun toString(): String {
            return "ActionNewProductRemakeCategoryFragmentSelf(title=$title, categories=${Arrays.toString(categories)}, recommendedCategories=${
                Arrays.toString(
                    recommendedCategories
                )
            }, selectedCategoryId=$selectedCategoryId)"
        }
    }

    companion object {
        /**
         * Delegates to the graph-level global action so this fragment can navigate to the main
         * new-product fragment.
         */
        @CheckResult
        fun actionGlobalNewProductRemakeFragment(): NavDirections = NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()

        @CheckResult
        fun actionNewProductRemakeCategoryFragmentSelf(
            title: String,
            categories: Array<ProductFormDataItem.CategoryItem?>,
            recommendedCategories: Array<NewProductRemakeUploadModerationResponse.ProductFeatureItem?>,
            selectedCategoryId: Int = -1
        ): NavDirections = ActionNewProductRemakeCategoryFragmentSelf(title,
            categories, recommendedCategories, selectedCategoryId)
    }
}

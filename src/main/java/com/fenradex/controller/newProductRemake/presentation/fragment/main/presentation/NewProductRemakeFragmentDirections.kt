/*
 * Builds the navigation requests that leave the new-product screen, with one data class per
 * destination. Each class pairs an action ID from R.id with a Bundle of arguments. Callers use the
 * companion object's factory functions, which apply default values and return NavDirections, and
 * pass the result to a NavController. The NavController reads actionId and arguments from it. Each
 * read of arguments builds a new Bundle from the current properties, so no Bundle is shared
 * between reads. The receiving destination must read each key with the same name and type that is
 * written here.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections
import com.fenradex.R
import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadModerationResponse
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.data.model.RejectionItem
import com.fenradex.controller.newProductRemake.presentation.fragment.dialog.NewProductRemakeDialogFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.NewProductRemakePriceFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.request.ProductSubmissionData
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import com.fenradex.controller.sendFeedback.presentation.SendFeedbackBottomSheet
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its nested classes and
 * companion object are used.
 */
public class NewProductRemakeFragmentDirections private constructor() {
    /**
     * Opens the category picker with a screen title, the full category list, the recommended
     * categories and the current selection, where -1 means none was chosen. Because this is a data
     * class holding arrays, equals and hashCode compare the arrays by reference, not by contents,
     * so two instances with equal but distinct arrays are not equal.
     */
    public data class ActionNewProductRemakeFragmentToNewProductRemakeCategoryFragment(
        public val title: String,
        public val categories: Array<ProductFormDataItem.CategoryItem>,
        public val recommendedCategories:
                Array<NewProductRemakeUploadModerationResponse.ProductFeatureItem>,
        public val selectedCategoryId: Int = -1,
    ) : NavDirections {
        /**
         * The ID must name an action whose source is the new-product destination, or navigate will
         * reject it.
         */
        public override val actionId: Int =
                R.id.action_newProductRemakeFragment_to_newProductRemakeCategoryFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                // A new Bundle is built on every read, so the caller never receives a Bundle that
                // another read has already filled or changed.
                val result = Bundle()
                result.putString("title", this.title)
                // putParcelableArray takes an array of Parcelable, so this line compiles only
                // while CategoryItem implements Parcelable; the other array arguments in this
                // class follow the same rule.
                result.putParcelableArray("categories", this.categories)
                result.putParcelableArray("recommendedCategories", this.recommendedCategories)
                // The int is stored even when it is the default -1, so the receiver always finds
                // this key and must treat -1 as no selection.
                result.putInt("selectedCategoryId", this.selectedCategoryId)
                return result
            }
    }

    /**
     * Opens the brand picker. Both selectedBrandId and subCatId default to -1, so a caller that
     * knows neither can pass only the recommended brands.
     */
    public data class ActionNewProductRemakeFragmentToNewProductRemakeBrandFragment(
        public val recommendedBrands:
                Array<NewProductRemakeUploadModerationResponse.ProductFeatureItem>,
        public val selectedBrandId: Int = -1,
        public val subCatId: Int = -1,
    ) : NavDirections {
        /**
         * This action leads to the brand destination.
         */
        public override val actionId: Int =
                R.id.action_newProductRemakeFragment_to_newProductRemakeBrandFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The recommended brands use the same item type as the recommended categories, so
                // both pickers receive feature items of the same kind.
                result.putParcelableArray("recommendedBrands", this.recommendedBrands)
                result.putInt("selectedBrandId", this.selectedBrandId)
                result.putInt("subCatId", this.subCatId)
                return result
            }
    }

    /**
     * Opens the size picker with the available sizes; selectedSizeId of -1 means no size is
     * preselected.
     */
    public data class ActionNewProductRemakeFragmentToNewProductRemakeSizeFragment(
        public val sizes: Array<ProductFormDataItem.SizeItem>,
        public val selectedSizeId: Int = -1,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_newProductRemakeFragment_to_newProductRemakeSizeFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putParcelableArray("sizes", this.sizes)
                result.putInt("selectedSizeId", this.selectedSizeId)
                return result
            }
    }

    /**
     * Opens the color picker; this class has the same shape as the size action: a Parcelable array
     * plus a selected ID that defaults to -1.
     */
    public data class ActionNewProductRemakeFragmentToNewProductRemakeColorFragment(
        public val colors: Array<ProductFormDataItem.ColorItem>,
        public val selectedColorId: Int = -1,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_newProductRemakeFragment_to_newProductRemakeColorFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putParcelableArray("colors", this.colors)
                result.putInt("selectedColorId", this.selectedColorId)
                return result
            }
    }

    /**
     * Opens the condition picker; this class has the same shape as the size and color actions.
     */
    public data class ActionNewProductRemakeFragmentToNewProductRemakeConditionFragment(
        public val conditions: Array<ProductFormDataItem.ConditionItem>,
        public val selectedConditionId: Int = -1,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_newProductRemakeFragment_to_newProductRemakeConditionFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putParcelableArray("conditions", this.conditions)
                result.putInt("selectedConditionId", this.selectedConditionId)
                return result
            }
    }

    /**
     * Opens the screen that shows why a listing was rejected. It carries a single RejectionItem
     * and has no default value.
     */
    public data class ActionNewProductRemakeFragmentToNewProductRemakeDeniedReasonFragment(
        public val rejectionItem: RejectionItem,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_newProductRemakeFragment_to_newProductRemakeDeniedReasonFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The check runs on the declared class, not on the runtime object, so its outcome
                // is fixed for the type. Parcelable takes priority over Serializable when a type
                // implements both.
                if (Parcelable::class.java.isAssignableFrom(RejectionItem::class.java)) {
                    result.putParcelable("rejectionItem", this.rejectionItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RejectionItem::class.java)) {
                    result.putSerializable("rejectionItem", this.rejectionItem as Serializable)
                } else {
                    // The exception is thrown when arguments is read, which happens inside
                    // navigate, not when the instance is created, so a bad type fails only at the
                    // moment of navigation.
                    throw UnsupportedOperationException(RejectionItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens the dialog destination, with the kind of dialog chosen by type.
     */
    public data class ActionNewProductRemakeFragmentToNewProductRemakeDialogFragment(
        public val type: NewProductRemakeDialogFragment.DialogType,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_newProductRemakeFragment_to_newProductRemakeDialogFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // If DialogType is a Kotlin enum that does not implement Parcelable, it reaches
                // the Serializable branch, because every enum extends java.lang.Enum, which
                // implements Serializable. That is why the error message below counts enums as
                // supported.
                if (Parcelable::class.java.isAssignableFrom(NewProductRemakeDialogFragment.DialogType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeDialogFragment.DialogType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(NewProductRemakeDialogFragment.DialogType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens the price screen and passes all of its input as a single NavigationParams object under
     * the key "navigationParams".
     */
    public data class ActionNewProductRemakeFragmentToNewProductRemakePriceFragment(
        public val navigationParams: NewProductRemakePriceFragment.NavigationParams,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_newProductRemakeFragment_to_newProductRemakePriceFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NewProductRemakePriceFragment.NavigationParams::class.java)) {
                    result.putParcelable("navigationParams", this.navigationParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NewProductRemakePriceFragment.NavigationParams::class.java)) {
                    result.putSerializable("navigationParams", this.navigationParams as Serializable)
                } else {
                    throw UnsupportedOperationException(NewProductRemakePriceFragment.NavigationParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens the publishing progress screen with everything needed to submit the product and show a
     * preview; all three values are required.
     */
    public data class ActionNewProductRemakeFragmentToNewProductRemakePublishLoadingFragment(
        public val screenType: NewProductRemakeScreenType,
        public val payload: ProductSubmissionData,
        public val previewImage: NewProductRemakeImage,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_newProductRemakeFragment_to_newProductRemakePublishLoadingFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                // Each of the three values is checked and stored on its own, in order. If a later
                // value throws, the Bundle that already holds the earlier values is discarded
                // along with the exception.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NewProductRemakeScreenType::class.java)) {
                    result.putParcelable("screenType", this.screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeScreenType::class.java)) {
                    result.putSerializable("screenType", this.screenType as Serializable)
                } else {
                    throw UnsupportedOperationException(NewProductRemakeScreenType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The payload goes in under "payload". With the Serializable branch, a large
                // payload could make the Bundle large when it is saved with the back stack.
                if (Parcelable::class.java.isAssignableFrom(ProductSubmissionData::class.java)) {
                    result.putParcelable("payload", this.payload as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductSubmissionData::class.java)) {
                    result.putSerializable("payload", this.payload as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductSubmissionData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
                    result.putParcelable("previewImage", this.previewImage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
                    result.putSerializable("previewImage", this.previewImage as Serializable)
                } else {
                    throw UnsupportedOperationException(NewProductRemakeImage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens the camera screen, optionally with an image that is already selected; the default null
     * means none.
     */
    public data class ActionNewProductRemakeFragmentToNewProductRemakeCameraFragment(
        public val selectedImage: NewProductRemakeImage? = null,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_newProductRemakeFragment_to_newProductRemakeCameraFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
                    // The casts are to nullable types, so a null image is stored as a null value
                    // under "selectedImage" and the key is still present. Unlike the other
                    // actions, this getter has no else branch that throws, so a type that is
                    // neither Parcelable nor Serializable would leave the key out.
                    result.putParcelable("selectedImage", this.selectedImage as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
                    result.putSerializable("selectedImage", this.selectedImage as Serializable?)
                }
                return result
            }
    }

    /**
     * Opens the feedback bottom sheet from the new-product screen and passes its NavigationParams
     * under the key "navigationParams".
     */
    public data class ActionNewProductRemakeFragmentToSendFeedbackBottomSheet(
        public val navigationParams: SendFeedbackBottomSheet.NavigationParams,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_newProductRemakeFragment_to_sendFeedbackBottomSheet

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                // This uses the same key name, "navigationParams", as the price action. Each
                // action has its own Bundle, so the two never collide, but each receiver must
                // expect its own type under that key.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SendFeedbackBottomSheet
                        .NavigationParams::class.java)) {
                    result.putParcelable("navigationParams",
                            this.navigationParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SendFeedbackBottomSheet
                        .NavigationParams::class.java)) {
                    result.putSerializable("navigationParams",
                            this.navigationParams as Serializable)
                } else {
                    throw UnsupportedOperationException(SendFeedbackBottomSheet
                            .NavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /**
         * This delegates to NavigationNewProductDirections rather than building an instance here,
         * so this screen and that class return the same global action.
         */
        @CheckResult
        public fun actionGlobalNewProductRemakeFragment(): NavDirections =
                NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()

        /**
         * ActionOnlyNavDirections carries only the ID and an empty Bundle, so navigating to the
         * same destination this way passes no arguments.
         */
        @CheckResult
        public fun actionNewProductRemakeFragmentSelf(): NavDirections =
                ActionOnlyNavDirections(R.id.action_newProductRemakeFragment_self)

        /**
         * Named arguments map each value to its property explicitly, so reordering the constructor
         * parameters would not silently swap values here.
         */
        @CheckResult
        public fun actionNewProductRemakeFragmentToNewProductRemakeCategoryFragment(
            title: String,
            categories: Array<ProductFormDataItem.CategoryItem>,
            recommendedCategories: Array<NewProductRemakeUploadModerationResponse.ProductFeatureItem>,
            selectedCategoryId: Int = -1,
        ): NavDirections = ActionNewProductRemakeFragmentToNewProductRemakeCategoryFragment(
                title = title, categories = categories,
            recommendedCategories = recommendedCategories, selectedCategoryId = selectedCategoryId)

        /**
         * The arguments are passed by position. Swapping selectedBrandId and subCatId in the
         * constructor would still compile, because both are Int, and would send each value under
         * the other's key.
         */
        @CheckResult
        public fun actionNewProductRemakeFragmentToNewProductRemakeBrandFragment(
            recommendedBrands: Array<NewProductRemakeUploadModerationResponse.ProductFeatureItem>,
            selectedBrandId: Int = -1,
            subCatId: Int = -1,
        ): NavDirections =
                ActionNewProductRemakeFragmentToNewProductRemakeBrandFragment(recommendedBrands,
                selectedBrandId, subCatId)

        /**
         * Both parameters are passed by position to the size action, with the -1 default carried
         * over.
         */
        @CheckResult
        public fun actionNewProductRemakeFragmentToNewProductRemakeSizeFragment(
            sizes: Array<ProductFormDataItem.SizeItem>,
            selectedSizeId: Int = -1,
        ): NavDirections =
                ActionNewProductRemakeFragmentToNewProductRemakeSizeFragment(sizes, selectedSizeId)

        /**
         * Both parameters are passed by position to the color action, with the -1 default carried
         * over.
         */
        @CheckResult
        public fun actionNewProductRemakeFragmentToNewProductRemakeColorFragment(
            colors: Array<ProductFormDataItem.ColorItem>,
            selectedColorId: Int = -1,
        ): NavDirections =
                ActionNewProductRemakeFragmentToNewProductRemakeColorFragment(colors,
                selectedColorId)

        /**
         * Both parameters are passed by position to the condition action, with the -1 default
         * carried over.
         */
        @CheckResult
        public fun actionNewProductRemakeFragmentToNewProductRemakeConditionFragment(
            conditions: Array<ProductFormDataItem.ConditionItem>,
            selectedConditionId: Int = -1,
        ): NavDirections =
                ActionNewProductRemakeFragmentToNewProductRemakeConditionFragment(conditions,
                selectedConditionId)

        /**
         * Wraps the rejection item with no conversion; its type is checked only when arguments is
         * read.
         */
        @CheckResult
        public fun actionNewProductRemakeFragmentToNewProductRemakeDeniedReasonFragment(
            rejectionItem: RejectionItem,
        ): NavDirections =
                ActionNewProductRemakeFragmentToNewProductRemakeDeniedReasonFragment(rejectionItem)

        /**
         * Wraps the dialog type unchanged; its type is checked only when arguments is read.
         */
        @CheckResult
        public fun actionNewProductRemakeFragmentToNewProductRemakeDialogFragment(type: NewProductRemakeDialogFragment.DialogType):
                NavDirections = ActionNewProductRemakeFragmentToNewProductRemakeDialogFragment(type)

        /**
         * Wraps the price parameters unchanged; its type is checked only when arguments is read.
         */
        @CheckResult
        public fun actionNewProductRemakeFragmentToNewProductRemakePriceFragment(navigationParams:
                NewProductRemakePriceFragment.NavigationParams): NavDirections =
                ActionNewProductRemakeFragmentToNewProductRemakePriceFragment(navigationParams)

        /**
         * The order passed is screenType, payload, previewImage. These have different types, so a
         * wrong order fails to compile instead of mixing up keys.
         */
        @CheckResult
        public fun actionNewProductRemakeFragmentToNewProductRemakePublishLoadingFragment(
            screenType: NewProductRemakeScreenType,
            payload: ProductSubmissionData,
            previewImage: NewProductRemakeImage,
        ): NavDirections =
                ActionNewProductRemakeFragmentToNewProductRemakePublishLoadingFragment(screenType,
                payload, previewImage)

        /**
         * Passing nothing opens the camera with null stored under "selectedImage".
         */
        @CheckResult
        public fun actionNewProductRemakeFragmentToNewProductRemakeCameraFragment(selectedImage:
                NewProductRemakeImage? = null): NavDirections =
                ActionNewProductRemakeFragmentToNewProductRemakeCameraFragment(selectedImage)

        /**
         * Wraps the feedback parameters unchanged; a wrong type fails only when the Bundle is
         * built during navigation.
         */
        @CheckResult
        public fun actionNewProductRemakeFragmentToSendFeedbackBottomSheet(navigationParams:
                SendFeedbackBottomSheet.NavigationParams): NavDirections =
                ActionNewProductRemakeFragmentToSendFeedbackBottomSheet(navigationParams)
    }
}

/*
 * Carries the outcome of a product upload as one Parcelable value: a required status plus optional
 * success, rejection or warning details, all Parcelable so the whole tree can go through a Parcel.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response

import android.os.Parcelable
import com.fenradex.controller.newProductRemake.data.model.RejectionItem
import com.fenradex.controller.newProductRemake.data.model.UploadedImage
import kotlinx.parcelize.Parcelize

/**
 * Status is required, but all three detail items default to null and nothing here ties them to it,
 * so readers must null-check the item they use.
 */
@Parcelize
data class NewProductRemakeUploadResponse(
    val status: Status,
    val success: SuccessItem? = null,
    val rejection: RejectionItem? = null,
    val warning: WarningItem? = null
) : Parcelable {

    enum class Status {
        UPLOAD_SUCCESS,
        REJECTED,
        UPLOAD_WARNING;
    }

    @Parcelize
    data class SuccessItem(
        val imageUrl: String,
        val title: String,
        val description: String,
        val isEligibleForBoost: Boolean,
        val primaryButtonText: String,
        val secondaryButtonText: String,
        val uploadedProduct: UploadedProductItem,
        val isFirstListing: Boolean
    ) : Parcelable

    /**
     * Nested inside SuccessItem, bundling the product details with its uploaded image list.
     */
    @Parcelize
    data class UploadedProductItem(
        val productDetails: ProductDetailsItem,
        val images: List<UploadedImage>
    ) : Parcelable

    @Parcelize
    data class WarningItem(
        val imageUrl: String,
        val title: String,
        val description: String,
        val primaryButtonText: String,
        val secondaryButtonText: String,
        val warningHint: String
    ) : Parcelable
}

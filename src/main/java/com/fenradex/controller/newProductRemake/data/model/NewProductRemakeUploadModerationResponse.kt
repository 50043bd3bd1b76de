/*
 * Describes an upload moderation outcome as a Parcelable: a status with optional extracted product
 * features and an optional rejection, whose nested types are also made parcelable by @Parcelize.
 */
package com.fenradex.controller.newProductRemake.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewProductRemakeUploadModerationResponse(
    val status: Status,
    val productFeatures: ProductFeaturesItem? = null,
    val rejection: RejectionItem? = null
) : Parcelable {

    @Parcelize
    data class ProductFeaturesItem(
        val title: String?,
        val description: String?,
        val color: ProductFeatureItem?,
        val category: ProductFeatureItem?,
        val brand: ProductFeatureItem?,
        val recommendedCategories: List<ProductFeatureItem>?,
        val recommendedBrands: List<ProductFeatureItem>?
    ) : Parcelable

    @Parcelize
    data class ProductFeatureItem(
        val id: Int,
        val name: String
    ) : Parcelable

    /**
     * Nothing ties either value to which of productFeatures or rejection is set, and both default
     * to null.
     */
    enum class Status {
        OK,
        REJECTED
    }
}

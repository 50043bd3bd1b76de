/*
 * Product details without images, made Parcelable so they can be passed in a Bundle.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSubmissionData(
    val title: String,
    val description: String,
    val conditionId: Int?,
    val brandId: Int?,
    val subCatId: Int?,
    val sizeId: Int?,
    val colorId: Int?,
    val price: Int?,
    val ignoreWarning: Boolean
) : Parcelable

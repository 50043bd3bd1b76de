/*
 * Gson request body for uploading a product, with the product's text, nullable ids, price, image
 * ids, cover image id and a warning flag.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.request

import com.fenradex.util.typeadapter.ListAsStringTypeAdapter
import com.google.gson.annotations.JsonAdapter

/**
 * Same fields as ProductSubmissionData, plus imageIds, serialized through ListAsStringTypeAdapter
 * rather than Gson's default list handling, and coverImageId.
 */
data class NewProductRemakeUploadRequestModel(
    val title: String,
    val description: String,
    val conditionId: Int?,
    val brandId: Int?,
    val subCatId: Int?,
    val sizeId: Int?,
    val colorId: Int?,
    val price: Int?,
    @JsonAdapter(ListAsStringTypeAdapter::class)
    val imageIds: List<Int>,
    val coverImageId: Int,
    val ignoreWarning: Boolean
)

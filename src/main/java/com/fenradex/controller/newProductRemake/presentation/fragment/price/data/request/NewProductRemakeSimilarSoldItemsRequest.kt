/*
 * Request for similar sold items, with the same fields as the recommended one; only imageId is
 * non-null.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.data.request

data class NewProductRemakeSimilarSoldItemsRequest(
    val imageId: Int,
    val pid: Int?,
    val brandId: Int?,
    val conditionId: Int?
)

/*
 * Request for the recommended price: imageId is required, while pid, brandId and conditionId may
 * be null.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.data.request

data class NewProductRemakePriceRecommendedRequest(
    val imageId: Int,
    val pid: Int?,
    val brandId: Int?,
    val conditionId: Int?
)

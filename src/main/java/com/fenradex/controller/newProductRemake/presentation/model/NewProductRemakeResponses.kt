/*
 * Pairs the initial upload data item with a moderation response that may be null, so both travel
 * together as one value.
 */
package com.fenradex.controller.newProductRemake.presentation.model

import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadInitialDataResponseModel
import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadModerationResponse

data class NewProductRemakeResponses(
    val initialData: NewProductRemakeUploadInitialDataResponseModel.InitialDataItem,
    val moderation: NewProductRemakeUploadModerationResponse?
)

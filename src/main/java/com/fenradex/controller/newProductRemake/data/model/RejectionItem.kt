/*
 * Holds the image, texts, two button labels and error report template for a rejection, parcelable
 * through @Parcelize; every field is non-null.
 */
package com.fenradex.controller.newProductRemake.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RejectionItem(
    val imageId: Int,
    val imageUrl: String,
    val title: String,
    val description: String,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val errorReportTemplateText: String
) : Parcelable

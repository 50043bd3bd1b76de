/*
 * A Parcelable row holding a category name and a price string, with a random UUID id and the
 * divider shown by default.
 */
package com.fenradex.controller.estimator.averageselling.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class EstimatorAverageSellingItem(
    val id: UUID = UUID.randomUUID(),
    val categoryName: String,
    val price: String,
    val isDividerVisible: Boolean = true
) : Parcelable

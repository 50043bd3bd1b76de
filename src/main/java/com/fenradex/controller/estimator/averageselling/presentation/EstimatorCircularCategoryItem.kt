/*
 * Parcelable icon and selection flag for one category; the view model copies it to flip
 * isSelected.
 */
package com.fenradex.controller.estimator.averageselling.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstimatorCircularCategoryItem(
    val iconUrl: String,
    val isSelected: Boolean = false
) : Parcelable

/*
 * Carries one estimator category's id, icon URL, title and description as immutable values.
 */
package com.fenradex.controller.estimator.main.presentation

data class EstimatorCategoryItem(
    val id: Int,
    val iconUrl: String,
    val title: String,
    val description: String
)

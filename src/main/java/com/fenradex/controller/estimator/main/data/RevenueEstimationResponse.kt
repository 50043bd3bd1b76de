/*
 * Holds a revenue estimation reply: an estimation interval in months, slider bounds with a current
 * value, an overall average revenue, and root categories that each list category groups with their
 * own average revenues.
 */
package com.fenradex.controller.estimator.main.data

import com.fenradex.model.core.price.Price

data class RevenueEstimationResponse(
    val estimationIntervalMonths: Int,
    val slider: SliderData,
    val averageRevenue: Price,
    val rootCats: List<RootCatBasedEstimation>,
) {
    data class SliderData(
        val min: Int,
        val max: Int,
        val value: Int,
    )

    data class RootCatBasedEstimation(
        val id: Int,
        val name: String,
        val imageUrl: String,
        val averageRevenue: Price,
        val catGroups: List<CatGroupBasedEstimation>,
    )

    data class CatGroupBasedEstimation(val id: Int, val name: String, val averageRevenue: Price)
}

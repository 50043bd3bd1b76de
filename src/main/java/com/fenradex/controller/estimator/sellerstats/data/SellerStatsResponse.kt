/*
 * Models the seller statistics payload: the JSON "items" array maps to data, with each entry
 * holding a username, selling count and total revenue.
 */
package com.fenradex.controller.estimator.sellerstats.data

import com.fenradex.model.core.price.Price
import com.google.gson.annotations.SerializedName

data class SellerStatsResponse(
    @SerializedName("items")
    val data: List<StatData>
) {

    data class StatData(
        val username: String,
        val sellingCount: Int,
        val totalRevenue: Price
    )
}

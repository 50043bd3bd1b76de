/*
 * Maps the revenue response with Gson and keeps revenue as BigDecimal so amounts stay exact;
 * salesSpeed is nullable and may be absent.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class NewProductRemakePriceRevenueResponse(
    @SerializedName("revenue") val revenue: BigDecimal,
    @SerializedName("pricingInfo") val pricingInfo: String,
    @SerializedName("salesSpeed") val salesSpeed: SalesSpeedItem?,
) {
    /**
     * Progress comes as a current value out of maxProgress, and no range is enforced here.
     */
    data class SalesSpeedItem(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("currentProgress") val currentProgress: Int,
        @SerializedName("maxProgress") val maxProgress: Int,
    )
}

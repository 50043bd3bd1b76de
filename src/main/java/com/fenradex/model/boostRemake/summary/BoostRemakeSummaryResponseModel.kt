/*
 * Summary response for boosting: the products with their count, credit balance and remaining
 * credits, and optional packages. The product rows are what the summary adapter shows and diffs by
 * pid.
 */
package com.fenradex.model.boostRemake.summary

import com.fenradex.model.boostRemake.main.BoostRemakePackageItem

data class BoostRemakeSummaryResponseModel(
    val products: List<BoostSummaryProductItem>,
    val productCount: Int,
    val boostCreditBalance: Int,
    val remainingBoostCredits: Int,
    val boostPackages: List<BoostRemakePackageItem>?
) {
    data class BoostSummaryProductItem(
        val pid: Int,
        val puid: Int,
        val imageUrl: String
    )
}

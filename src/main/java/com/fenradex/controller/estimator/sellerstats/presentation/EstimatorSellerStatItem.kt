/*
 * Defines the entries of the seller statistics list: a single header marker and one row per seller
 * holding a username, a sold count as text and a revenue Price.
 */
package com.fenradex.controller.estimator.sellerstats.presentation

import com.fenradex.model.core.price.Price

sealed interface EstimatorSellerStatItem {
    data object EstimatorSellerHeaderItem : EstimatorSellerStatItem

    data class EstimatorSellerRowItem(
        val username: String,
        val soldProductCount: String,
        val revenue: Price
    ) : EstimatorSellerStatItem
}

/*
 * Data holders for a statistics-details response, made of product display fields, a rejection
 * flag, optional view counts and growth factor, and summary infos.
 */
package com.fenradex.model.boostRemake.statistics.details

data class BoostRemakeStatisticsDetailsResponseModel(
    val productDetails: ProductDetailsModel,
    val isRejected: Boolean,
    val views: List<Int>?,
    val viewGrowthFactor: Int?,
    val infos: Infos
) {
    data class ProductDetailsModel(
        val imageUrl: String,
        val title: String,
        val description: String,
        val price: String
    )

    data class Infos(
        val viewCount: String,
        val likeCount: Int,
        val timeLeft: String,
        val date: String,
        val showSendOfferToLikesButton: Boolean
    )
}

/*
 * Response data for a boost statistics screen: an optional hasProduct flag and a list of items,
 * each carrying its display values as strings plus a button state.
 */
package com.fenradex.model.boostRemake.statistics.main

data class BoostStatisticsResponseModel(
    val hasProduct: Boolean?,
    val items: List<Item>
){
    data class Item(
        val pid: Int,
        val boostTransactionId: Int,
        val imageUrl: String,
        val price: String,
        val isSold: Boolean,
        val viewCount: String,
        val likeCount: String,
        val timeLeft: String,
        val button :Button
    )

    data class Button(
        val text: String,
        val isEnabled: Boolean
    )
}

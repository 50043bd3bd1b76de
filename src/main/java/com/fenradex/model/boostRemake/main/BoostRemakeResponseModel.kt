/*
 * Holds the boost credits balance and an optional card with title, subtitle and image URL.
 */
package com.fenradex.model.boostRemake.main

data class BoostRemakeResponseModel(
    val boostCreditsBalance: Int,
    val card: Card?
) {
    data class Card(
        val title: String,
        val subtitle: String,
        val imageUrl: String
    )
}

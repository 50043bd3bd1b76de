/*
 * Wraps a list of user suggestion entries; the recent-user model's sections reuse this Item type.
 */
package com.fenradex.model.exploreRemake.search.suggestion.user

data class ExploreRemakeSuggestionUserListResponseModel(
    val items: List<Item>
) {
    data class Item(
        val uid: Int,
        val username: String,
        val imageUrl: String,
        val isVerified: Boolean
    )
}

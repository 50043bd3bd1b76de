/*
 * Brand list data: an optional popular section plus main brands, each keyed by id.
 */
package com.fenradex.model.exploreRemake.brand

data class ExploreRemakeBrandListResponseModel(
    val popularSection: PopularSection?,
    val items: List<Item>
) {
    data class PopularSection(val items: List<Item>)
    data class Item(val id: Int, val name: String, val imageUrl: String? = null)
}

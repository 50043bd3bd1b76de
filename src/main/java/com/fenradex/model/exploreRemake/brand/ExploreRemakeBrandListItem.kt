/*
 * Sealed row kinds for the brand list adapter; Empty defaults to not processing and enabled, and
 * Loading is a single shared object.
 */
package com.fenradex.model.exploreRemake.brand

sealed interface ExploreRemakeBrandListItem {
    data class Header(val item: ExploreRemakeBrandListResponseModel.PopularSection) : ExploreRemakeBrandListItem
    data class Item(val item: ExploreRemakeBrandListResponseModel.Item) : ExploreRemakeBrandListItem
    data class Empty(val isProcessing: Boolean = false, val isEnabled: Boolean = true) : ExploreRemakeBrandListItem
    data object Loading : ExploreRemakeBrandListItem
}

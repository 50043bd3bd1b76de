/*
 * Entries of the quick-filter list: options keyed by id and a single placeholder object.
 */
package com.fenradex.model.exploreRemake.product

sealed interface ExploreRemakeQuickFilterOptionsItem {
    data class Item(
        val id: Int,
        val displayName: String,
        val isSelected: Boolean,
        val context: String? = null,
    ) : ExploreRemakeQuickFilterOptionsItem

    data object Empty : ExploreRemakeQuickFilterOptionsItem
}

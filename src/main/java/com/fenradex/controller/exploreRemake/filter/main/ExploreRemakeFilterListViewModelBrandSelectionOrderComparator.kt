/*
 * Sorts brand quick filter items by the rank that each item's id has in a supplied map, for use
 * with any sort that takes a Comparator; the map is only read.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsItem

/**
 * Orders quick filter items by their position in [order]; items missing from it go last.
 */
class ExploreRemakeFilterListViewModelBrandSelectionOrderComparator(
    private val order: Map<out Any?, Int>,
) : Comparator<ExploreRemakeQuickFilterOptionsItem.Item> {
    /**
     * Equal ranks give 0, so a stable sort keeps the input order of items that share a rank or are
     * missing from the map.
     */
    override fun compare(
        first: ExploreRemakeQuickFilterOptionsItem.Item,
        second: ExploreRemakeQuickFilterOptionsItem.Item,
    ): Int {
        // compareValues avoids subtraction overflow; ids absent from order all tie at
        // Int.MAX_VALUE and come after every listed id.
        return compareValues(order[first.id] ?: Int.MAX_VALUE, order[second.id] ?: Int.MAX_VALUE)
    }
}

/*
 * Ranks color quick filter items by looking up each item's id in the order map; the map is read on
 * every comparison and never changed.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsItem

/**
 * Orders quick filter items by their position in [order]; items missing from it go last.
 */
class ExploreRemakeFilterListViewModelColorSelectionOrderComparator(
    private val order: Map<out Any?, Int>,
) : Comparator<ExploreRemakeQuickFilterOptionsItem.Item> {
    /**
     * Any Int rank works, negatives included: a rank of -1 sorts before 0, and two items with the
     * same rank compare as 0.
     */
    override fun compare(
        first: ExploreRemakeQuickFilterOptionsItem.Item,
        second: ExploreRemakeQuickFilterOptionsItem.Item,
    ): Int {
        // Missing ids map to Int.MAX_VALUE, so with order {a=0, b=1} items c, b, a sort as a, b,
        // c.
        return compareValues(order[first.id] ?: Int.MAX_VALUE, order[second.id] ?: Int.MAX_VALUE)
    }
}

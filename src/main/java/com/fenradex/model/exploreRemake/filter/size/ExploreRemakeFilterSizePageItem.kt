/*
 * Pairs a root size category with the rows built for it: headers, size entries or the empty
 * marker.
 */
package com.fenradex.model.exploreRemake.filter.size

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel

data class ExploreRemakeFilterSizePageItem(
    val size: ExploreRemakeSearchFiltersResponseModel.SizeRootCat,
    val items: List<ExploreRemakeFilterSizeContentItem>
)

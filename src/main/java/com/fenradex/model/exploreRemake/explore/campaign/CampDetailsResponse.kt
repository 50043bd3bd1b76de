/*
 * Carries a campaign title plus pre-selected catalog data, which may be absent.
 */
package com.fenradex.model.exploreRemake.explore.campaign

import com.fenradex.others.model.entity.product.CampPreSelectedDataModel

data class CampDetailsResponse(
    val title: String,

    val preSelectedCatalogData: CampPreSelectedDataModel?,
)

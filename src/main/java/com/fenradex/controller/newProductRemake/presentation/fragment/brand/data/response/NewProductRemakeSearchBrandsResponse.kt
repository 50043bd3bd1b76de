/*
 * Result of a brand text search: a list of brands, each with an id, a name and an isFallback flag.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.data.response

data class NewProductRemakeSearchBrandsResponse(
    val brands: List<BrandItem>
) {
    data class BrandItem(
        val id: Int,
        val name: String,
        val isFallback: Boolean
    )
}

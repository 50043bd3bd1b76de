/*
 * Passes each brand call straight to NewProductRemakeBrandDataSource with the same arguments and
 * nullable results. It adds no caching, mapping or error handling, so callers see exactly what the
 * data source returns.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.data.response

import javax.inject.Inject

class NewProductRemakeBrandRepository @Inject constructor(
    private val dataSource: NewProductRemakeBrandDataSource
) {

    suspend fun getPopularBrands(subCatId: Int): ProductSearchPopularBrandsResponse? =
        dataSource.getPopularBrands(subCatId)

    suspend fun makeSearch(query: String): NewProductRemakeSearchBrandsResponse? =
        dataSource.makeSearch(query)

    suspend fun makeSuggestBrand(brandName: String) {
        dataSource.makeSuggestBrand(brandName)
    }
}

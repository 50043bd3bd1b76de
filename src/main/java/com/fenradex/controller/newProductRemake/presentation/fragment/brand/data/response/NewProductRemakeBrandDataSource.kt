/*
 * Makes the network calls for the brand step: popular brands for a subcategory, a brand search by
 * text, and a new-brand proposal. Each call adds its one parameter with addPostData, then suspends
 * on executeAwait, which parses the reply into the given class.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.data.response

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import javax.inject.Inject

class NewProductRemakeBrandDataSource @Inject constructor() {

    suspend fun getPopularBrands(subCatId: Int): ProductSearchPopularBrandsResponse? =
        Request("https://listing.marketplace.example/product/search/brands/popular")
            .addPostData("subCatId", subCatId)
            .executeAwait(ProductSearchPopularBrandsResponse::class)

    /**
     * The result is nullable, so callers must handle a null response as well as an empty brand
     * list.
     */
    suspend fun makeSearch(query: String): NewProductRemakeSearchBrandsResponse? {
        return Request("https://listing.marketplace.example/product/search/brands").asLatestRequest()
            .addPostData("searchQuery", query)
            .executeAwait(NewProductRemakeSearchBrandsResponse::class)
    }

    /**
     * The awaited result is thrown away, so callers get no data back from the proposal.
     */
    suspend fun makeSuggestBrand(brandName: String) {
        Request("https://api.marketplace.example/V3/search/brands/proposal")
            .addPostData("brandName", brandName)
            .executeAwait(Unit::class)
    }

}

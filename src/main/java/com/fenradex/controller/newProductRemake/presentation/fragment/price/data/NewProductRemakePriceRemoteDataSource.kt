/*
 * Fetches pricing data for the product price screen from three endpoints on one host. Each method
 * builds a Request for its endpoint, attaches the given request object as post data, and suspends
 * in executeAwait until it gets a response of the named class or null. The methods share no state,
 * so they can be called in any order or at the same time.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.data

import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.request.NewProductRemakePriceRecommendedRequest
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.request.NewProductRemakePriceRevenueRequest
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.request.NewProductRemakeSimilarSoldItemsRequest
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakePriceRecommendedResponse
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakePriceRevenueResponse
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakeSimilarSoldItemsResponse
import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait

import javax.inject.Inject

/**
 * The constructor takes no arguments, so the injector can build it without any extra bindings.
 */
class NewProductRemakePriceRemoteDataSource @Inject constructor() {
    suspend fun getRecommendedPrice(request: NewProductRemakePriceRecommendedRequest): NewProductRemakePriceRecommendedResponse? {
        // A null result goes back to the caller unchanged, because no error handling happens here.
        return Request("https://listing.marketplace.example/product/price/recommended").addPostData(request)
            .executeAwait(NewProductRemakePriceRecommendedResponse::class)
    }

    suspend fun getRevenue(request: NewProductRemakePriceRevenueRequest): NewProductRemakePriceRevenueResponse? {
        // Only this call goes through asLatestRequest before its post data is added; the other two
        // methods skip that step.
        return Request("https://listing.marketplace.example/product/price/revenue").asLatestRequest()
            .addPostData(request).executeAwait(NewProductRemakePriceRevenueResponse::class)
    }

    suspend fun getSimilarSoldItems(request: NewProductRemakeSimilarSoldItemsRequest): NewProductRemakeSimilarSoldItemsResponse? {
        return Request("https://listing.marketplace.example/product/price/similar-sold-items").addPostData(request)
            .executeAwait(NewProductRemakeSimilarSoldItemsResponse::class)
    }
}

/*
 * Passes the price screen's three lookups straight through to
 * NewProductRemakePriceRemoteDataSource, which the injector supplies. Each method forwards its
 * request unchanged and returns the data source's nullable response as it is, so callers must
 * handle null themselves. No caching or state is kept here.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.data

import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.request.NewProductRemakePriceRecommendedRequest
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.request.NewProductRemakePriceRevenueRequest
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.request.NewProductRemakeSimilarSoldItemsRequest
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakePriceRecommendedResponse
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakePriceRevenueResponse
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakeSimilarSoldItemsResponse

import javax.inject.Inject

class NewProductRemakePriceRepository @Inject constructor(private val remoteDataSource: NewProductRemakePriceRemoteDataSource) {
    suspend fun getRecommendedPrice(request: NewProductRemakePriceRecommendedRequest): NewProductRemakePriceRecommendedResponse? {
        return remoteDataSource.getRecommendedPrice(request)
    }

    suspend fun getRevenue(request: NewProductRemakePriceRevenueRequest): NewProductRemakePriceRevenueResponse? {
        // Whatever asLatestRequest does to revenue calls in the data source also applies to calls
        // made through this method.
        return remoteDataSource.getRevenue(request)
    }

    suspend fun getSimilarSoldItems(request: NewProductRemakeSimilarSoldItemsRequest): NewProductRemakeSimilarSoldItemsResponse? {
        // This takes the same fields as the recommended-price lookup but uses a separate request
        // type.
        return remoteDataSource.getSimilarSoldItems(request)
    }
}

/*
 * Fetches main-feed product pages from the shop API and marks products as favorites, suspending
 * until each request finishes. Each call builds a Request, adds its fields as post data and awaits
 * the reply. Both page calls send feedLine, plus afterKey when one is given, and parse the reply
 * as MainFeedProductsResponse.
 */
package com.fenradex.controller.mainFeed.data

import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse
import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import javax.inject.Inject

class MainFeedDataSource @Inject constructor() {
    suspend fun favoriteProduct(pid: Int, puid: Int) {
        Request("https://api.shop.example/V1.1/product/add/favorites")
            .addPostData("pid", pid)
            .addPostData("puid", puid)
            .executeAwait(Any::class)
    }

    suspend fun getPremiumProducts(feedLine: Int = 0, afterKey: String?): MainFeedProductsResponse {
        return Request("https://api.shop.example/V3/main-feed/premium")
            .addPostData("feedLine", feedLine)
            .apply {
                // A null afterKey leaves the field out entirely rather than sending an empty
                // value.
                afterKey?.let { addPostData("afterKey", it) }
            }.executeAwait(MainFeedProductsResponse::class)
    }

    suspend fun getRecommendationProducts(feedLine: Int = 0, afterKey: String?): MainFeedProductsResponse {
        return Request("https://api.shop.example/V3/main-feed/recommendations")
            .addPostData("feedLine", feedLine)
            .apply {
                afterKey?.let { addPostData("afterKey", it) }
            }.executeAwait(MainFeedProductsResponse::class)
    }
}

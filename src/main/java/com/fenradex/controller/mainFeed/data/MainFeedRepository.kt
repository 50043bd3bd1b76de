/*
 * Passes feed calls to MainFeedDataSource, picking the premium or recommendations endpoint from
 * the tab type.
 */
package com.fenradex.controller.mainFeed.data

import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse
import javax.inject.Inject

class MainFeedRepository @Inject constructor(private val dataSource: MainFeedDataSource) {
    suspend fun favoriteProduct(pid: Int, puid: Int) {
        dataSource.favoriteProduct(pid, puid)
    }

    suspend fun getProducts(feedLine: Int = 0, tabType: MainFeedProductsResponse.TabType, afterKey: String? = null): MainFeedProductsResponse {
        // This when returns a value and has no else branch, so it must cover every TabType. For
        // example, PREMIUM forwards the same feedLine and afterKey to the premium endpoint.
        return when (tabType) {
            MainFeedProductsResponse.TabType.RECOMMENDATIONS -> dataSource.getRecommendationProducts(feedLine, afterKey)
            MainFeedProductsResponse.TabType.PREMIUM -> dataSource.getPremiumProducts(feedLine, afterKey)
        }
    }
}
